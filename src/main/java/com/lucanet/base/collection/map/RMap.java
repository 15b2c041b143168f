package com.lucanet.base.collection.map;

/**
 * A readable map.
 */
public interface RMap<K, V> {

  V getOrDefault(Object key, V defaultValue);
}
