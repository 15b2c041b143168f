package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;

/**
 * A readable list. Implementations only give the size and the element at an index.
 */
public interface RList<T> extends Iterable<T> {

  int size();

  T get(int index);

  default boolean isEmpty() {
    return size() == 0;
  }

  /** The first index of an element equal to the given one, or -1. */
  default int indexOf(Object element) {
    for (int i = 0; i < size(); i++) {
      if (Objects.equals(get(i), element)) {
        return i;
      }
    }
    return -1;
  }

  /** A sorted copy; this list stays as it is. */
  @NotNull
  default IList<T> sorted(@NotNull Comparator<? super T> comparator) {
    List<T> copy = new ArrayList<>();
    forEach(copy::add);
    copy.sort(comparator);
    return IList.copyOf(copy);
  }

  @NotNull
  default <R> Stream<R> map(@NotNull Function<? super T, ? extends R> mapper) {
    return StreamSupport.stream(spliterator(), false).map(mapper);
  }

  @NotNull
  @Override
  default Iterator<T> iterator() {
    return new Iterator<>() {
      private int index;

      @Override
      public boolean hasNext() {
        return index < size();
      }

      @Override
      public T next() {
        return get(index++);
      }
    };
  }
}
