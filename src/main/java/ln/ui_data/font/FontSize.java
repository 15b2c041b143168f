/*
 * A font size in points, held as a double and compared by exact value, so valueOf(11) equals FS_11
 * even though it is a separate instance.
 */
package ln.ui_data.font;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A font size in points.
 */
public final class FontSize implements Data {

  public static final FontSize FS_11 = new FontSize(11);

  public final double points;

  private FontSize(double points) {
    this.points = points;
  }

  @NotNull
  public static FontSize valueOf(double points) {
    return new FontSize(points);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FontSize && ((FontSize) o).points == points;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(points);
  }

  @Override
  public String toString() {
    // The double keeps its decimal part, so FS_11 prints as 11.0pt.
    return points + "pt";
  }
}
