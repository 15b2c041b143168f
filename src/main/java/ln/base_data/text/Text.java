/*
 * Wraps a non-null string as text data, with one shared empty instance, NIL, standing for no text.
 * The constructor is private, so callers get instances only from valueOf or NIL.
 */
package ln.base_data.text;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Text implements UnicodeData<Text> {

  public static final Text NIL = new Text("");

  private final String value;

  private Text(@NotNull String value) {
    this.value = value;
  }

  /** Null or an empty string gives NIL. */
  @NotNull
  public static Text valueOf(@Nullable String value) {
    return value == null || value.isEmpty() ? NIL : new Text(value);
  }

  @NotNull
  @Override
  public String stringValue() {
    return value;
  }

  @Override
  public boolean isNIL() {
    // Identity is enough: valueOf turns null and "" into NIL, so no other instance holds an empty
    // string.
    return this == NIL;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Text && ((Text) o).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
