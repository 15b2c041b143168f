/*
 * Receives the observable whose value changed, without old or new values.
 */
package ln.base_binding;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface InvalidationListener {

  void invalidated(@NotNull ObservableValue<?> observable);
}
