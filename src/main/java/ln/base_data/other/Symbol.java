package ln.base_data.other;

/**
 * The icons a node can be shown with.
 */
public enum Symbol {
  OK_16, BULLET_GREY_16
}
