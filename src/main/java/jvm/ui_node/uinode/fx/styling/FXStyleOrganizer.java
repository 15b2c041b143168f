/*
 * Adds the element type to the node's style classes once, at construction; the JavaFX list keeps
 * duplicates, so two organizers on one node add it twice.
 */
package jvm.ui_node.uinode.fx.styling;

import javafx.scene.Node;

import ln.ui_node.styling.StyleOrganizer;

import org.jetbrains.annotations.NotNull;

/**
 * Gives a JavaFX node its element type as style class.
 */
public class FXStyleOrganizer<T extends Node> implements StyleOrganizer<T> {

  private final String elementType;

  public FXStyleOrganizer(@NotNull T node, @NotNull String elementType) {
    this.elementType = elementType;
    node.getStyleClass().add(elementType);
  }

  @Override
  public String toString() {
    return "[" + elementType + "]";
  }
}
