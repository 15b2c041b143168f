/*
 * Wraps a double and treats NaN as the single NIL instance; valueOf maps every NaN there, so isNIL
 * can compare by identity.
 */
package ln.base_data.num;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * A decimal number; NIL holds NaN.
 */
public final class Decimal implements NumericData<Decimal> {

  public static final Decimal NIL = new Decimal(Double.NaN);

  private final double value;

  private Decimal(double value) {
    this.value = value;
  }

  /** NaN gives NIL. */
  @NotNull
  public static Decimal valueOf(double value) {
    return Double.isNaN(value) ? NIL : new Decimal(value);
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean isNIL() {
    return this == NIL;
  }

  @Override
  public boolean equals(Object o) {
    // Double.compare makes NaN equal to NaN but keeps 0.0 and -0.0 apart, matching
    // Double.hashCode.
    return o instanceof Decimal && Double.compare(((Decimal) o).value, value) == 0;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(value);
  }

  @Override
  public String toString() {
    // 12.0 prints as 12, 1.5E10 prints as 15000000000, and NIL prints nothing.
    return isNIL() ? "" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
  }
}
