package com.lucanet.binding.collection;

/**
 * The kind of change an observable collection reports.
 */
public enum Change {
  ADD, REMOVE
}
