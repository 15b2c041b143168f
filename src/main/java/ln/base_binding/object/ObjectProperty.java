package ln.base_binding.object;

import ln.base_binding.nullable.NullableProperty;

/**
 * A property holding any object, or null.
 */
public interface ObjectProperty<T> extends NullableProperty<T> {
}
