/*
 * Null-safe equality helper that hands off to Objects.equals, so two nulls count as equal.
 */
package ln.base_util;

import java.util.Objects;

public final class EqualsAndHashCodeUtil {

  private EqualsAndHashCodeUtil() {
  }

  /** Null-safe equality. */
  public static boolean equals(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
