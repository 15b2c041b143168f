package ln.base_binding.bool;

import ln.base_binding.AbstractObservableValue;
import ln.base_data.other.Bool;

/**
 * Base of the writable observable booleans; subclasses may override {@link #invalidated()}.
 */
public abstract class W_AbstractObservableBoolean extends AbstractObservableValue<Bool> implements W_ObservableBoolean {

  protected W_AbstractObservableBoolean(boolean initialValue) {
    super(Bool.valueOf(initialValue));
  }

  @Override
  public void set(boolean value) {
    setValue(Bool.valueOf(value));
  }
}
