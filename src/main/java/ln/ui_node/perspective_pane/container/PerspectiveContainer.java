package ln.ui_node.perspective_pane.container;

import ln.base_binding.ObservableValue;
import ln.base_data.other.Bool;
import ln.ui_node.perspective_pane.perspective.PerspectiveModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a perspective; implemented by the caller.
 */
public interface PerspectiveContainer {

  @NotNull
  PerspectiveModel getPerspective();

  /** Whether the perspective is selected. */
  @NotNull
  ObservableValue<Bool> propSelected();

  boolean isEnabled();
}
