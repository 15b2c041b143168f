/*
 * Builds immutable lists from a private clone of the given array, so later writes to the caller's
 * array don't show through; copyOf goes through toArray and keeps the collection's iteration
 * order.
 */
package com.lucanet.base.collection.list;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * An immutable list.
 */
public interface IList<T> extends RList<T> {

  @SafeVarargs
  @NotNull
  static <T> IList<T> of(T... elements) {
    T[] copy = elements.clone();
    return new IList<>() {
      @Override
      public int size() {
        return copy.length;
      }

      @Override
      public T get(int index) {
        return copy[index];
      }
    };
  }

  /** An immutable copy of the collection, in its order. */
  @SuppressWarnings("unchecked")
  @NotNull
  static <T> IList<T> copyOf(@NotNull Collection<? extends T> elements) {
    return of((T[]) elements.toArray());
  }
}
