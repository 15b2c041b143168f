package ln.base_data;

/**
 * A data value. Its {@code toString()} is its display text for messages and labels.
 */
public interface Data {

  default boolean isNIL() {
    return false;
  }
}
