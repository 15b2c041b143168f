/*
 * Makes clear and injectAll report each change to the registered listeners after the shared
 * elements list has changed. Each listener gets this list, the change kind, a position, the
 * removed elements and a new value; the old value is always passed as null.
 */
package com.lucanet.binding.collection.list;

import com.lucanet.base.collection.list.ArrayWList;
import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;
import com.lucanet.base.collection.list.WList;
import com.lucanet.binding.collection.Change;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A writable list that tells its listeners of every change.
 */
public class W_ObservableList<T> extends ArrayWList<T> {

  private final List<ChangeListener<T>> listeners = new ArrayList<>();

  public void addChangeListener(@NotNull ChangeListener<T> listener) {
    listeners.add(listener);
  }

  public void removeChangeListener(@NotNull ChangeListener<T> listener) {
    listeners.remove(listener);
  }

  /** Reports one REMOVE at position 0 that holds all removed elements. */
  @NotNull
  @Override
  public WList<T> clear() {
    if (!isEmpty()) {
      // Copied before clearing, so the listeners still get the removed elements; an empty list
      // fires nothing.
      IList<T> removed = IList.copyOf(elements);
      super.clear();
      fire(Change.REMOVE, 0, removed, null);
    }
    return this;
  }

  /** Reports one ADD per element, with its position. */
  @NotNull
  @Override
  public WList<T> injectAll(@NotNull Iterable<? extends T> newElements) {
    for (T element : newElements) {
      elements.add(element);
      // Fired after the add, so the position is the new index: injecting two elements into a list
      // of size 2 reports 2, then 3.
      fire(Change.ADD, elements.size() - 1, IList.of(), element);
    }
    return this;
  }

  private void fire(Change change, int position, RList<T> removed, T newValue) {
    // Iterates over a copy so a listener may add or remove listeners while it is being told.
    for (ChangeListener<T> listener : new ArrayList<>(listeners)) {
      listener.changed(this, change, position, removed, null, newValue);
    }
  }

  @FunctionalInterface
  public interface ChangeListener<T> {
    void changed(@NotNull W_ObservableList<T> list, @NotNull Change change, int position, @NotNull RList<T> removed,
      T oldValue, T newValue);
  }
}
