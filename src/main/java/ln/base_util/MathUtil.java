/*
 * isZero compares exactly: -0.0 counts as zero, 1e-300 does not.
 */
package ln.base_util;

public final class MathUtil {

  private MathUtil() {
  }

  public static boolean isZero(double value) {
    return value == 0;
  }
}
