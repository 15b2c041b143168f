package ln.base_binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The one listener mechanism of all observable values: a set that does not change the value
 * notifies nobody.
 */
public abstract class AbstractObservableValue<T> implements ObservableValue<T> {

  private T value;
  /** Invalidation and change listeners together, in the order they were added. */
  private final List<Object> listeners = new ArrayList<>();

  protected AbstractObservableValue(T initialValue) {
    value = initialValue;
  }

  @Override
  public T getValueAsObject() {
    return value;
  }

  @SuppressWarnings("unchecked")
  protected void setValue(T newValue) {
    T oldValue = value;
    if (Objects.equals(oldValue, newValue)) {
      return;
    }
    value = newValue;
    invalidated();
    for (Object listener : new ArrayList<>(listeners)) {
      if (listener instanceof InvalidationListener) {
        ((InvalidationListener) listener).invalidated(this);
      } else {
        ((ValueChangeListener<T>) listener).changed(this, oldValue, newValue);
      }
    }
  }

  /** Called after each change, before the listeners. */
  protected void invalidated() {
  }

  @Override
  public void addInvalidationListener(@NotNull InvalidationListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeInvalidationListener(@NotNull InvalidationListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void addChangeListener(@NotNull ValueChangeListener<T> listener) {
    listeners.add(listener);
  }

  @Override
  public void removeChangeListener(@NotNull ValueChangeListener<T> listener) {
    listeners.remove(listener);
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
