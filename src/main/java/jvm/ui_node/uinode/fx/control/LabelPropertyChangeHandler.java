package jvm.ui_node.uinode.fx.control;

import javafx.scene.Node;

import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.notnull.SimpleNotNullProperty;
import ln.base_binding.object.ObjectProperty;
import ln.base_binding.object.SimpleObjectProperty;
import ln.base_data.Data;
import ln.base_data.text.Text;
import ln.ui_node.UINode;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the text and graphic of a labeled control and puts them on the JavaFX label at once. Its
 * listeners are added first, so they run before the control's own.
 */
final class LabelPropertyChangeHandler {

  private final FXLabeled labeled;
  private final NotNullProperty<Data> text = new SimpleNotNullProperty<>(Text.NIL);
  private final ObjectProperty<UINode> graphic = new SimpleObjectProperty<>(null);

  LabelPropertyChangeHandler(@NotNull FXLabeled labeled) {
    this.labeled = labeled;
    text.addInvalidationListener(observable -> onUIContextChanged());
    graphic.addInvalidationListener(observable -> {
      UINode node = graphic.get();
      labeled.asNode().setGraphic(node == null ? null : (Node) node.asNode());
    });
  }

  @NotNull
  NotNullProperty<Data> propText() {
    return text;
  }

  @NotNull
  ObjectProperty<UINode> propGraphic() {
    return graphic;
  }

  /** Formats the text again. */
  void onUIContextChanged() {
    labeled.asNode().setText(labeled.format(text.get()).stringValue());
  }
}
