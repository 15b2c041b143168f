/*
 * Stores the value in the shared observable base, so setting an equal value notifies nobody; the
 * non-null rule rests only on annotations, not on checks.
 */
package ln.base_binding.notnull;

import ln.base_binding.AbstractObservableValue;

import org.jetbrains.annotations.NotNull;

public class SimpleNotNullProperty<T> extends AbstractObservableValue<T> implements NotNullProperty<T> {

  public SimpleNotNullProperty(@NotNull T initialValue) {
    super(initialValue);
  }

  @NotNull
  @Override
  public T get() {
    return getValueAsObject();
  }

  @Override
  public void set(@NotNull T value) {
    setValue(value);
  }
}
