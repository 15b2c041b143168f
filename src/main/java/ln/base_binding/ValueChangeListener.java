/*
 * Receives the observable with its value before and after a change.
 */
package ln.base_binding;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface ValueChangeListener<T> {

  void changed(@NotNull ObservableValue<T> observable, T oldValue, T newValue);
}
