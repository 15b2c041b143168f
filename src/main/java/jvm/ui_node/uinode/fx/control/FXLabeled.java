package jvm.ui_node.uinode.fx.control;

import javafx.scene.control.Labeled;

import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.object.ObjectProperty;
import ln.base_data.Data;
import ln.ui_node.UINode;

import org.jetbrains.annotations.NotNull;

/**
 * A JavaFX labeled control whose text and graphic are data properties.
 */
public interface FXLabeled extends FXControl {

  @NotNull
  @Override
  default Labeled asNode() {
    return (Labeled) this;
  }

  @NotNull
  NotNullProperty<Data> propText();

  @NotNull
  ObjectProperty<UINode> propGraphic();
}
