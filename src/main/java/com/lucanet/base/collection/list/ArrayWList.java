/*
 * Keeps elements in a protected ArrayList that subclasses reach directly; size and get delegate to
 * it, while clear and injectAll change it and return this list so calls can be chained.
 */
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A WList backed by an ArrayList.
 */
public class ArrayWList<T> implements WList<T> {

  protected final List<T> elements = new ArrayList<>();

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public T get(int index) {
    return elements.get(index);
  }

  @NotNull
  @Override
  public WList<T> clear() {
    elements.clear();
    return this;
  }

  @NotNull
  @Override
  public WList<T> injectAll(@NotNull Iterable<? extends T> newElements) {
    newElements.forEach(elements::add);
    return this;
  }
}
