/*
 * Adapts a perspective container to the node-handler contract. The constructor copies the
 * container's selected and enabled flags into the handler's own observable booleans, and the
 * accessors then read and write those copies. Title, content and perspective are delegated to the
 * perspective the container holds.
 */
package ln.ui_node.perspective_pane.handler;

import ln.base_binding.bool.R_ObservableBoolean;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_data.Data;
import ln.ui_node.UINode;
import ln.ui_node.perspective_pane.container.PerspectiveContainer;
import ln.ui_node.perspective_pane.perspective.PerspectiveModel;

import org.jetbrains.annotations.NotNull;

/**
 * The default {@link PerspectiveNodeHandler} implementation.
 */
class PerspectiveHandler extends AbstractPerspectiveHandler<PerspectiveContainer, PerspectiveNodeHandler, UINode> implements PerspectiveNodeHandler {

  /**
   * Starts unselected, but the constructor overwrites it with the container's selection, so the
   * initial false is only seen before that copy.
   */
  private final W_ObservableBoolean selectedState = W_ObservableBoolean.of(false);
  /**
   * Exposed to callers only as a read-only observable through getEnabled, and no shown method of
   * this class writes it after construction.
   */
  private final W_ObservableBoolean enabledState = W_ObservableBoolean.of(true);

  PerspectiveHandler(@NotNull PerspectiveContainer container) {
    // The content function passed to the superclass ignores its handler argument and builds
    // content from the container's perspective.
    super(container, handler -> container.getPerspective().createContent());
    selectedState.set(container.propSelected().getValueAsObject());
    enabledState.set(container.isEnabled());
  }

  @Override
  public String toString() {
    return "PerspectiveHandler [" + getContainer() + "]";
  }

  @NotNull
  @Override public W_ObservableBoolean propSelected() {
    return selectedState;
  }

  @NotNull
  @Override public Data getTitle() {
    return getPerspective().getTitle();
  }

  @NotNull
  @Override public UINode getContent() {
    // Asks the perspective to create content on each call rather than returning anything held by
    // this handler.
    return getPerspective().createContent();
  }

  @Override
  public boolean isSelected() {
    return selectedState.isTrue();
  }

  @Override
  public void setSelected(boolean v) {
    selectedState.set(v);
  }

  @Override
  public boolean isEnabled() {
    return enabledState.isTrue();
  }

  @NotNull
  @Override public R_ObservableBoolean getEnabled() {
    return enabledState;
  }

  @NotNull
  @Override public PerspectiveModel getPerspective() {
    return getContainer().getPerspective();
  }
}
