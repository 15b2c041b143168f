package ln.ui_node.control;

import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_data.other.Bool;
import ln.ui_node.UINode;

import org.jetbrains.annotations.NotNull;

/**
 * A check box with three states: TRUE, FALSE and NIL.
 */
public interface UICheckBox extends UINode {

  String CHECK_BOX_SWITCH = "Umschalten";
  String CHECK_BOX_CLEAR = "Zurücksetzen";

  @NotNull
  NotNullProperty<Bool> propSelected();

  /** A mandatory box allows no NIL. */
  @NotNull
  W_ObservableBoolean propMandatory();
}
