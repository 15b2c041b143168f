package ln.ui_node.styling;

import org.jetbrains.annotations.NotNull;

public interface StyleableUINode {

  @NotNull
  StyleOrganizer getStyleOrganizer();

  /** Describes the node's styling setup, e.g. for {@code toString()}. */
  @NotNull
  static String getStylingSetup(@NotNull StyleableUINode node) {
    return String.valueOf(node.getStyleOrganizer());
  }
}
