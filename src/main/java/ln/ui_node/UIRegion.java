package ln.ui_node;

import ln.base_binding.notnull.SimpleNotNullProperty;
import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A node that occupies a region and can be styled.
 */
public interface UIRegion extends UINode {

  /** Applies a styling value to a platform node. */
  @FunctionalInterface
  interface StylingOperation<N, D extends Data> {
    void apply(@NotNull N node, @NotNull D value);
  }

  /** A property that runs its styling operation on the node on each change. */
  class StylingProperty<N, D extends Data> extends SimpleNotNullProperty<D> {

    private final N node;
    private final StylingOperation<N, D> operation;

    public StylingProperty(@NotNull N node, @NotNull D initialValue, @NotNull StylingOperation<N, D> operation) {
      super(initialValue);
      this.node = node;
      this.operation = operation;
    }

    @Override
    protected void invalidated() {
      operation.apply(node, get());
    }
  }
}
