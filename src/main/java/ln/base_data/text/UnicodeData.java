package ln.base_data.text;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * Data made of a string.
 */
public interface UnicodeData<T extends UnicodeData<T>> extends Data {

  /** The string; empty for NIL. */
  @NotNull
  String stringValue();
}
