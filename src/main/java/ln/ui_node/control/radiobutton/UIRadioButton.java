package ln.ui_node.control.radiobutton;

import ln.base_binding.bool.R_ObservableBoolean;
import ln.base_binding.nullable.NullableProperty;
import ln.ui_node.UINode;

/**
 * A radio button that is selected while its data equals its value.
 */
public interface UIRadioButton<T> extends UINode {

  NullableProperty<T> propData();

  R_ObservableBoolean isUISelected();
}
