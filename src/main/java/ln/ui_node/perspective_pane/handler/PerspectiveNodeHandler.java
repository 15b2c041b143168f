package ln.ui_node.perspective_pane.handler;

import ln.base_binding.bool.R_ObservableBoolean;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_data.Data;
import ln.ui_node.UINode;
import ln.ui_node.perspective_pane.container.PerspectiveContainer;
import ln.ui_node.perspective_pane.perspective.PerspectiveModel;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the node of one perspective container: its title, content and state.
 */
public interface PerspectiveNodeHandler {

  /** The default handler for the container. */
  @NotNull
  static PerspectiveNodeHandler of(@NotNull PerspectiveContainer container) {
    return new PerspectiveHandler(container);
  }

  @NotNull
  W_ObservableBoolean propSelected();

  @NotNull
  Data getTitle();

  @NotNull
  UINode getContent();

  boolean isSelected();

  void setSelected(boolean selected);

  boolean isEnabled();

  @NotNull
  R_ObservableBoolean getEnabled();

  @NotNull
  PerspectiveModel getPerspective();
}
