/*
 * An RGB colour whose identity is its lowercase hex string: equals and hashCode both go through
 * toString. So rgb(128, 191, 255) equals any other Paint that prints as #80bfff.
 */
package ln.ui_data;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * An opaque colour.
 */
public final class Paint implements Data {

  public final int red;
  public final int green;
  public final int blue;

  private Paint(int red, int green, int blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }

  /** Each component from 0 to 255. */
  @NotNull
  public static Paint rgb(int red, int green, int blue) {
    return new Paint(red, green, blue);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Paint && o.toString().equals(toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }

  @Override
  public String toString() {
    // %02x pads each component to two hex digits, so rgb(0, 0, 0) prints as #000000.
    return String.format("#%02x%02x%02x", red, green, blue);
  }
}
