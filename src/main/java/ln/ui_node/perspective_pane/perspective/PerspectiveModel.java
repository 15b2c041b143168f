package ln.ui_node.perspective_pane.perspective;

import ln.base_data.Data;
import ln.ui_node.UINode;

import org.jetbrains.annotations.NotNull;

/**
 * A perspective: a titled view; implemented by the caller.
 */
public interface PerspectiveModel {

  @NotNull
  Data getTitle();

  @NotNull
  UINode createContent();
}
