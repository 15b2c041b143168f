package com.lucanet.binding.collection.set;

import com.lucanet.base.collection.list.WList;
import com.lucanet.base.collection.map.WMap;
import com.lucanet.binding.collection.Change;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

/**
 * A writable set in insertion order that tells its listeners of every added element.
 */
public class W_ObservableSet<T> implements Iterable<T> {

  private final Set<T> elements = new LinkedHashSet<>();
  private final List<ChangeListener<T>> listeners = new ArrayList<>();

  /** Adds the elements that are not in the set yet; each one is reported with its position. */
  public void injectAll(@NotNull Iterable<? extends T> newElements) {
    for (T element : newElements) {
      if (elements.add(element)) {
        for (ChangeListener<T> listener : new ArrayList<>(listeners)) {
          listener.changed(this, Change.ADD, elements.size() - 1, element);
        }
      }
    }
  }

  public boolean anyMatch(@NotNull Predicate<? super T> predicate) {
    return elements.stream().anyMatch(predicate);
  }

  /** Groups the mapped values by key; keys and values keep the set's order. */
  @NotNull
  public <K, V> WMap<K, WList<V>> groupBy(@NotNull Function<? super T, ? extends K> keyFunction,
    @NotNull Function<? super T, ? extends V> valueFunction) {
    WMap<K, WList<V>> groups = WMap.of();
    for (T element : elements) {
      K key = keyFunction.apply(element);
      groups.present(key, WList::of);
      groups.getOrDefault(key, null).injectAll(List.of(valueFunction.apply(element)));
    }
    return groups;
  }

  public void addChangeListener(@NotNull ChangeListener<T> listener) {
    listeners.add(listener);
  }

  @NotNull
  @Override
  public Iterator<T> iterator() {
    return elements.iterator();
  }

  @FunctionalInterface
  public interface ChangeListener<T> {
    void changed(@NotNull W_ObservableSet<T> set, @NotNull Change change, int position, T element);
  }
}
