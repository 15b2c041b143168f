package com.lucanet.base.collection;

import com.lucanet.base.collection.map.WMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Converts between the library's collections and the JDK's.
 */
public final class JdkCollectionBridge {

  private JdkCollectionBridge() {
  }

  /** An unmodifiable JDK view of the map; every WMap of this library is backed by a JDK map. */
  @SuppressWarnings("unchecked")
  @NotNull
  public static <K, V> Map<K, V> asJdkMap(@NotNull WMap<K, V> map) {
    return Collections.unmodifiableMap((Map<K, V>) map);
  }

  @NotNull
  public static <T> Iterable<T> asYdkObjectIterable(@NotNull List<T> list) {
    return Collections.unmodifiableList(list);
  }
}
