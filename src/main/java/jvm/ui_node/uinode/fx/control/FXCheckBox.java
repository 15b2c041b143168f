package jvm.ui_node.uinode.fx.control;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.css.PseudoClass;
import javafx.scene.control.CheckBox;

import jvm.ui_node.uinode.fx.control.toolbox.FXToolbox;
import jvm.ui_node.uinode.fx.styling.FXStyleOrganizer;

import ln.base_binding.ObservableValue;
import ln.base_binding.ValueChangeListener;
import ln.base_binding.bool.W_AbstractObservableBoolean;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.notnull.SimpleNotNullProperty;
import ln.base_binding.object.ObjectProperty;
import ln.base_data.Data;
import ln.base_data.other.Bool;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.ui_node.UINode;
import ln.ui_node.UINodeOwner;
import ln.ui_node.control.UICheckBox;
import ln.ui_node.control.toolbox.UIToolbox;
import ln.ui_node.event.AbstractAction;
import ln.ui_node.event.Action;
import ln.ui_node.event.ActionContext;
import ln.ui_node.styling.StyleIdentifiers;
import ln.ui_node.styling.StyleOrganizer;
import ln.ui_node.styling.StyleableUINode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps the three-state Bool data (TRUE, FALSE, NIL) onto JavaFX selected plus indeterminate. NIL
 * is shown as unchecked and indeterminate, but only while the box is not mandatory.
 */
public class FXCheckBox extends CheckBox implements FXLabeled, UICheckBox {

  /** The 'noText' pseudo class for styling. */
  private static final PseudoClass noTextPseudoClass = PseudoClass.getPseudoClass("noText");
  private final StyleOrganizer<FXCheckBox> styleOrganizer;
  private final NoTextState noTextState = new NoTextState();
  private final LabelPropertyChangeHandler labelHandler;

  // Mandatory
  private final W_ObservableBoolean mandatory = W_ObservableBoolean.of(false);


  /** The data property. */
  private final NotNullProperty<Bool> selected = new SimpleNotNullProperty<>(Bool.NIL);
  private final ValueChangeListener<Bool> selectedChangeListener = this::onSelectedChanged;
  /** Changes the data property when the JavaFX selected property changes */
  private final ChangeListener<Boolean> javafxSelectedListener = this::onJavafxSelectedChanged;
  private final ValueChangeListener<Bool> mandatoryChangeListener = this::onMandatoryChanged;
  /**
   * True while the data listener drives the box, so that the setSelected(false) of a NIL is not
   * written back into the data as FALSE.
   */
  private boolean updatingFromData;

  private FXToolbox toolbox;
  // Toolbox
  private final RList<Action> actions = IList.of(new SwitchAction(), new ClearAction());

  public FXCheckBox(@Nullable UINodeOwner owner) {
    FXControl.installDefaults(this, owner);
    styleOrganizer = new FXStyleOrganizer<>(this, StyleIdentifiers.ELEMENT_TYPE_CHECK_BOX);
    labelHandler = new LabelPropertyChangeHandler(this);
    // do not parse underscore as mnemonic by default
    setMnemonicParsing(false);
    setFocusTraversable(true);
    // react on text changes
    propText().addChangeListener(this::onTextChanged);
    // Starts indeterminate to match the initial data value Bool.NIL.
    indeterminateProperty().set(true);
  }

  // ------------------------------------------------------------------------
  // ------ Toolbox

  @Override
  @NotNull
  public Symbol getSymbol() {
    return Symbol.OK_16;
  }


  @NotNull
  @Override
  public RList<Action> actionList() {
    return actions;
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
  public String toString() {
    return "FXLabel" + StyleableUINode.getStylingSetup(this) + " '" + getText() + "'";
  }


  // ------------------------------------------------------------------------
  // ------ FXLabeled


  @Override
  public @NotNull NotNullProperty<Data> propText() {
    return labelHandler.propText();
  }

  @NotNull
  @Override
  public ObjectProperty<UINode> propGraphic() {
    return labelHandler.propGraphic();
  }

  // ------------------------------------------------------------------------
  // ------ FXCheckBox


  @Override
  @NotNull
  public NotNullProperty<Bool> propSelected() {
    return selected;
  }


  /** Retrieves the W_ObservableBoolean mandatory. */
  @Override
  @NotNull
  public W_ObservableBoolean propMandatory() {
    return mandatory;
  }


  @Override
  public void onAttachToSurface() {
    // Mandatory is applied first because it may turn a NIL selection into FALSE. The selected
    // listener is not yet installed, so applySelected below reads that replaced value directly.
    applyMandatory(mandatory.getValueAsObject());
    mandatory.addChangeListener(mandatoryChangeListener);


    applySelected(selected.getValueAsObject());
    selected.addChangeListener(selectedChangeListener);
    // Added last: applySelected calls setSelected, and if this listener were already installed it
    // would write TRUE or FALSE back into the data and overwrite NIL.
    selectedProperty().addListener(javafxSelectedListener);

    // c) Additional Listeners
    install();
    // d) Toolbox
    installToolbox();
  }

  @Override
  public void onDetachFromSurface() {
    // b) ChangeListener to Properties
    mandatory.removeChangeListener(mandatoryChangeListener);
    selected.removeChangeListener(selectedChangeListener);
    selectedProperty().removeListener(javafxSelectedListener);

    // c) Additional listeners
    uninstall();
    // d) Toolbox
    uninstallToolbox();
  }

  @Override
  public void onUIContextChanged() {
    labelHandler.onUIContextChanged();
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
    list.add(new UINode.ValueRow("propSelected", propSelected().toString()));
    return list;
  }

  // ------------------------------------------------------------------------


  private void applyMandatory(@NotNull Bool mandatoryData) {
    // A mandatory box may not show the third state, so NIL is replaced by FALSE when mandatory is
    // on.
    setAllowIndeterminate(mandatoryData.isFalse());
    if (mandatoryData.isTrue() && selected.get().isNIL()) {
      selected.set(Bool.FALSE);
    }
  }

  /**
   * Set javafx indeterminate mode according to NIL state of the data check box. (NIL is in middle between true/false).
   */
  private void applySelected(@NotNull Bool selectedData) {
    if (selectedData.isNIL()) {
      setSelected(false);
      // While mandatory, NIL only unchecks the box and does not switch it to indeterminate.
      if (mandatory.isFalse()) {
        setIndeterminate(true);
      }
    } else {
      setSelected(selectedData.isTrue());
      setIndeterminate(false);
    }
  }


  /* Handlers */

  /** Update the no-text state. */
  private void onTextChanged(ObservableValue observable, Data oldValue, Data newValue) {
    noTextState.refreshFromText();
  }

  /** Enable disable triState state on mandatory change */
  private void onMandatoryChanged(ObservableValue observable, Bool oldValue, Bool newMandatory) {
    applyMandatory(newMandatory);
  }

  /** Changes the data property when the JavaFX selected property changes */
  private void onJavafxSelectedChanged(javafx.beans.value.ObservableValue<? extends Boolean> observable, Boolean oldValue,
    Boolean newSelected) {
    // The JavaFX side only knows true and false, so user clicks never produce NIL. NIL comes only
    // from ClearAction or from the data property, and is not overwritten while it is applied.
    if (!updatingFromData) {
      selected.set(newSelected ? Bool.TRUE : Bool.FALSE);
    }
  }

  private void onSelectedChanged(ObservableValue observable, Bool oldValue, Bool newSelected) {
    updatingFromData = true;
    try {
      applySelected(newSelected);
    } finally {
      updatingFromData = false;
    }
  }

  /**
   * The observable value is true when the text is non-NIL. The noText pseudo class is active
   * exactly while the value is false.
   */
  private class NoTextState extends W_AbstractObservableBoolean {

    NoTextState() {
      // Starts as "no text", so the pseudo class is switched on directly here to match that
      // initial value.
      super(false);
      pseudoClassStateChanged(noTextPseudoClass, true);
    }

    @Override
    protected void invalidated() {
      pseudoClassStateChanged(noTextPseudoClass, isFalse());
    }

    private void refreshFromText() {
      if (!Text.valueOf(getText()).isNIL()) {
        set(true);
      } else {
        set(false);
      }
    }
  }

  /** Toggles the selected state. */
  private class SwitchAction extends AbstractAction {

    private SwitchAction() {
      super(CHECK_BOX_SWITCH);
    }

    @Override
    protected void doExecute(@NotNull ActionContext context) {
      // set check Box to next State
      selected.set(selected.getValueAsObject().not());
      // After switching, the box always shows a definite state.
      indeterminateProperty().set(false);
    }
  }

  /** Clears the selected state unless the check box is mandatory. */
  private class ClearAction extends AbstractAction {

    private ClearAction() {
      super(CHECK_BOX_CLEAR);
    }

    @Override
    protected void doExecute(@NotNull ActionContext context) {
      // A mandatory box cannot be reset to NIL, so clearing does nothing then.
      if (mandatory.isFalse()) {
        selected.set(Bool.NIL);
        indeterminateProperty().set(true);
      }
    }
  }
}
