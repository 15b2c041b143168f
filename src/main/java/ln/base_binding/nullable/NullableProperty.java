/*
 * An observable value whose getter and setter accept null.
 */
package ln.base_binding.nullable;

import ln.base_binding.ObservableValue;

import org.jetbrains.annotations.Nullable;

public interface NullableProperty<T> extends ObservableValue<T> {

  @Nullable
  T get();

  void set(@Nullable T value);
}
