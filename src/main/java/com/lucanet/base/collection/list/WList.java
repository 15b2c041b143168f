package com.lucanet.base.collection.list;

import org.jetbrains.annotations.NotNull;

/**
 * A writable list.
 */
public interface WList<T> extends RList<T> {

  @NotNull
  static <T> WList<T> of() {
    return new ArrayWList<>();
  }

  /** Removes all elements and returns this list. */
  @NotNull
  WList<T> clear();

  /** Appends all elements in their order and returns this list. */
  @NotNull
  WList<T> injectAll(@NotNull Iterable<? extends T> elements);
}
