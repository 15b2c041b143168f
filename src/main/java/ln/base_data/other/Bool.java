package ln.base_data.other;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A three-state boolean: TRUE, FALSE, or NIL for "not set".
 */
public enum Bool implements Data {
  TRUE, FALSE, NIL;

  @NotNull
  public static Bool valueOf(boolean value) {
    return value ? TRUE : FALSE;
  }

  public boolean isTrue() {
    return this == TRUE;
  }

  public boolean isFalse() {
    return this == FALSE;
  }

  @Override
  public boolean isNIL() {
    return this == NIL;
  }

  /** Swaps TRUE and FALSE; NIL gives TRUE, so the result is always a definite state. */
  @NotNull
  public Bool not() {
    return isTrue() ? FALSE : TRUE;
  }
}
