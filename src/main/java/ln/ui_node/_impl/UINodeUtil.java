package ln.ui_node._impl;

import java.util.Map;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public final class UINodeUtil {

  private UINodeUtil() {
  }

  /**
   * The store's value for the key, put there from the supplier first if absent. The supplier may
   * itself use the store.
   */
  @SuppressWarnings("unchecked")
  @NotNull
  public static <T> T computeIfAbsent(@NotNull Map<Object, Object> store, @NotNull Object key, @NotNull Supplier<T> supplier) {
    Object value = store.get(key);
    if (value == null) {
      value = supplier.get();
      store.put(key, value);
    }
    return (T) value;
  }
}
