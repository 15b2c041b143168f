/*
 * Named colours, each built once through Paint.rgb and shared; the private constructor keeps the
 * class from being instantiated.
 */
package ln.ui_data;

/**
 * The library's named colours.
 */
public final class ColorStore {

  public static final Paint BLACK = Paint.rgb(0, 0, 0);
  public static final Paint WHITE = Paint.rgb(255, 255, 255);
  public static final Paint DARK_GREY_35 = Paint.rgb(89, 89, 89);
  public static final Paint LIGHT_BLUE_50 = Paint.rgb(128, 191, 255);

  private ColorStore() {
  }
}
