package ln.base_data.text;

import org.jetbrains.annotations.NotNull;

/**
 * An identifier, such as a tag; only NIL is used so far.
 */
public final class Identifier implements UnicodeData<Identifier> {

  public static final Identifier NIL = new Identifier();

  private Identifier() {
  }

  @NotNull
  @Override
  public String stringValue() {
    return "";
  }

  @Override
  public boolean isNIL() {
    return true;
  }

  @Override
  public String toString() {
    return "";
  }
}
