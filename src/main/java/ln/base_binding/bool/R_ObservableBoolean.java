package ln.base_binding.bool;

import ln.base_binding.ObservableValue;
import ln.base_data.other.Bool;

/**
 * A readable observable boolean; its value is TRUE or FALSE.
 */
public interface R_ObservableBoolean extends ObservableValue<Bool> {

  default boolean isTrue() {
    return getValueAsObject().isTrue();
  }

  default boolean isFalse() {
    return !isTrue();
  }
}
