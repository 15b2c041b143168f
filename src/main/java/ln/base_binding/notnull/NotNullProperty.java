/*
 * An observable value whose getter and setter are annotated as never null.
 */
package ln.base_binding.notnull;

import ln.base_binding.ObservableValue;

import org.jetbrains.annotations.NotNull;

public interface NotNullProperty<T> extends ObservableValue<T> {

  @NotNull
  T get();

  void set(@NotNull T value);
}
