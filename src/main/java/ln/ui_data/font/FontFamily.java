/*
 * A font family known by its name. valueOf always builds a new instance, but equals and hashCode
 * compare names, so valueOf("Segoe UI") equals SEGOE_UI.
 */
package ln.ui_data.font;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

public final class FontFamily implements Data {

  public static final FontFamily SEGOE_UI = new FontFamily("Segoe UI");

  public final String name;

  private FontFamily(@NotNull String name) {
    this.name = name;
  }

  @NotNull
  public static FontFamily valueOf(@NotNull String name) {
    return new FontFamily(name);
  }

  @Override
  public boolean equals(Object o) {
    // Names are compared with String.equals, so case matters.
    return o instanceof FontFamily && ((FontFamily) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
