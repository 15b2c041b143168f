/*
 * Collects elements in an ArrayList of the given initial capacity and builds by copying them.
 * Later injects don't change a list already built, and build can run more than once.
 */
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Collects elements and builds an immutable list of them.
 */
public final class IListBuilder<T> {

  private final List<T> elements;

  private IListBuilder(int initialCapacity) {
    elements = new ArrayList<>(initialCapacity);
  }

  @NotNull
  public static <T> IListBuilder<T> ofInitialCapacity(int initialCapacity) {
    return new IListBuilder<>(initialCapacity);
  }

  @NotNull
  public IListBuilder<T> inject(T element) {
    elements.add(element);
    return this;
  }

  @NotNull
  public IList<T> build() {
    return IList.copyOf(elements);
  }
}
