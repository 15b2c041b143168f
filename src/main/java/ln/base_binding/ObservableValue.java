package ln.base_binding;

import org.jetbrains.annotations.NotNull;

/**
 * A value that tells its listeners when it changes. Listeners run in the order they were added.
 */
public interface ObservableValue<T> {

  T getValueAsObject();

  void addInvalidationListener(@NotNull InvalidationListener listener);

  void removeInvalidationListener(@NotNull InvalidationListener listener);

  void addChangeListener(@NotNull ValueChangeListener<T> listener);

  void removeChangeListener(@NotNull ValueChangeListener<T> listener);
}
