/*
 * Stores any value, null included, in the shared observable base; a second null in a row notifies
 * nobody, since Objects.equals treats two nulls as equal.
 */
package ln.base_binding.object;

import ln.base_binding.AbstractObservableValue;

import org.jetbrains.annotations.Nullable;

public class SimpleObjectProperty<T> extends AbstractObservableValue<T> implements ObjectProperty<T> {

  public SimpleObjectProperty(@Nullable T initialValue) {
    super(initialValue);
  }

  @Nullable
  @Override
  public T get() {
    return getValueAsObject();
  }

  @Override
  public void set(@Nullable T value) {
    setValue(value);
  }
}
