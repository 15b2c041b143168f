/*
 * A JavaFX radio button that stands for one fixed value of type T and mirrors whether the shared
 * data property holds that value. Selecting the button in the UI writes its value into data. A
 * change of data sets both uiSelected and the JavaFX selected state to whether data equals the
 * value. The two directions are wired only between onAttachToSurface and onDetachFromSurface, and
 * attaching first resynchronises the state from data. A deselection that data did not cause is
 * undone, so the user cannot clear the button directly.
 */
package jvm.ui_node.uinode.fx.control;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.RadioButton;

import jvm.ui_node.uinode.fx.control.toolbox.FXToolbox;
import jvm.ui_node.uinode.fx.styling.FXStyleOrganizer;

import ln.base_binding.ValueChangeListener;
import ln.base_binding.bool.R_ObservableBoolean;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.nullable.NullableProperty;
import ln.base_binding.object.ObjectProperty;
import ln.base_binding.object.SimpleObjectProperty;
import ln.base_data.Data;
import ln.base_data.other.Symbol;
import ln.base_util.EqualsAndHashCodeUtil;
import ln.ui_node.UINode;
import ln.ui_node.UINodeOwner;
import ln.ui_node.control.radiobutton.UIRadioButton;
import ln.ui_node.control.toolbox.UIToolbox;
import ln.ui_node.styling.StyleIdentifiers;
import ln.ui_node.styling.StyleOrganizer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FXRadioButton<T> extends RadioButton implements FXLabeled, UIRadioButton<T> {

  private final LabelPropertyChangeHandler labelHandler;

  /**
   * Starts out holding this button's own value, so a newly created button counts as selected until
   * data is changed or replaced by a binding on propData.
   */
  private final NullableProperty<T> data;
  private final W_ObservableBoolean uiSelected;
  private final ChangeListener<Boolean> selectedListener;
  private final ValueChangeListener<T> dataListener;
  private final StyleOrganizer styleOrganizer;

  private FXToolbox toolbox = null;
  private final T value;
  /**
   * True while dataListener applies a data change to the JavaFX state, so the deselection it
   * causes is not reverted by onSelectedChanged.
   */
  private boolean updatingFromData;

  public FXRadioButton(@Nullable UINodeOwner owner, T value) {
    FXControl.installDefaults(this, owner);
    this.value = value;
    data = new SimpleObjectProperty<>(value);
    uiSelected = W_ObservableBoolean.of(EqualsAndHashCodeUtil.equals(data.getValueAsObject(), value));
    styleOrganizer = new FXStyleOrganizer<>(this, StyleIdentifiers.ELEMENT_TYPE_RADIO_BUTTON);

    // do not parse underscore as mnemonic by default
    setMnemonicParsing(false);
    selectedListener = (observable, oldSelected, newSelected) -> {
      onSelectedChanged(value, observable, oldSelected, newSelected);
    };
    dataListener = (observable, oldData, newData) -> {
      updatingFromData = true;
      try {
        // For value "A", new data "B" clears both flags and new data "A" sets both; a null in data
        // compares through EqualsAndHashCodeUtil instead of calling equals on it.
        boolean equals = EqualsAndHashCodeUtil.equals(newData, value);
        uiSelected.set(equals);
        selectedProperty().set(equals);
      } finally {
        updatingFromData = false;
      }
    };
    labelHandler = new LabelPropertyChangeHandler(this);
    setFocusTraversable(true);
  }

  @Override
  public NullableProperty<T> propData() {
    return data;
  }

  @NotNull
  @Override
  public Symbol getSymbol() {
    return Symbol.BULLET_GREY_16;
  }


  @Override
  public @NotNull NotNullProperty<Data> propText() {
    return labelHandler.propText();
  }

  @NotNull
  @Override
  public ObjectProperty<UINode> propGraphic() {
    return labelHandler.propGraphic();
  }

  @Override
  public R_ObservableBoolean isUISelected() {
    return uiSelected;
  }

  @Nullable
  @Override
  public UIToolbox getToolbox() {
    return toolbox;
  }

  @NotNull
  @Override
  public UIToolbox createToolbox() {

    if (toolbox == null) {
      toolbox = new FXToolbox(this);
    }
    return toolbox;
  }

  @Override
  public void onAttachToSurface() {
    // While the button is detached no listener watches data, so the flags are recomputed here
    // before the listeners are added.
    boolean equals = EqualsAndHashCodeUtil.equals(data.getValueAsObject(), value);
    uiSelected.set(equals);
    setSelected(equals);

    selectedProperty().addListener(selectedListener);
    data.addChangeListener(dataListener);

    install();
    installToolbox();
  }

  @Override
  public void onDetachFromSurface() {
    // b) ChangeListener to Properties
    selectedProperty().removeListener(selectedListener);
    data.removeChangeListener(dataListener);
    // c) Additional Listeners
    uninstall();
    // d) Toolbox
    uninstallToolbox();
  }

  @Override
  public void onUIContextChanged() {
    // Formats the stored label text again so that the shown text follows the new UI context.
    setText(format(labelHandler.propText().get()).stringValue());
  }

  @NotNull
  @Override
  public StyleOrganizer getStyleOrganizer() {
    return styleOrganizer;
  }

  // ------------------------------------------------------------------------
  // ------ Inspector data

  @NotNull
  @Override
  public List<UINode.ValueRow> getSpecificValuesForInspection() {
    List<UINode.ValueRow> list = new ArrayList<>();
    list.add(new UINode.ValueRow("propText", propText().toString()));
    list.add(new UINode.ValueRow("isUISelected", isUISelected()));
    return list;
  }


  /**
   * The value arrives as a parameter from the lambda, which passes the final field value; setting
   * data runs dataListener, which confirms the selected state.
   */
  private void onSelectedChanged(T itemValue, ObservableValue observable, Boolean oldSelected, Boolean newSelected) {
    if (newSelected) {
      data.set(itemValue);
    } else if (!updatingFromData) {
      // a radio button cannot be deselected via ui
      selectedProperty().set(true);
    }
  }
}
