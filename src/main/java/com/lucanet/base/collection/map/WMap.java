package com.lucanet.base.collection.map;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * A writable map; it keeps the order in which keys were first put.
 */
public interface WMap<K, V> extends RMap<K, V> {

  @NotNull
  static <K, V> WMap<K, V> of() {
    return new LinkedWMap<>();
  }

  /** Puts the value, replacing any value of the key. */
  void force(K key, V value);

  /** Puts the supplied value only if the key has none yet. */
  void present(K key, @NotNull Supplier<? extends V> value);

  final class LinkedWMap<K, V> extends LinkedHashMap<K, V> implements WMap<K, V> {

    @Override
    public void force(K key, V value) {
      put(key, value);
    }

    @Override
    public void present(K key, @NotNull Supplier<? extends V> value) {
      computeIfAbsent(key, k -> value.get());
    }
  }
}
