/*
 * Holds two values in final fields, read back through the two getters; nothing forbids null
 * elements.
 */
package ln.base_util;

/**
 * A pair of values.
 */
public final class Tuple<A, B> {

  private final A element1;
  private final B element2;

  public Tuple(A element1, B element2) {
    this.element1 = element1;
    this.element2 = element2;
  }

  public A getElement1() {
    return element1;
  }

  public B getElement2() {
    return element2;
  }
}
