package ln.base_binding.bool;

import ln.base_data.other.Bool;

import org.jetbrains.annotations.NotNull;

/**
 * A writable observable boolean.
 */
public interface W_ObservableBoolean extends R_ObservableBoolean {

  @NotNull
  static W_ObservableBoolean of(boolean initialValue) {
    return new W_AbstractObservableBoolean(initialValue) {
    };
  }

  void set(boolean value);

  /** NIL is stored as FALSE. */
  default void set(@NotNull Bool value) {
    set(value.isTrue());
  }
}
