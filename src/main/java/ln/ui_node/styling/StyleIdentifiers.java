/*
 * Style-class names for the check box, radio button and text field element types, each with the
 * ln- prefix.
 */
package ln.ui_node.styling;

/**
 * Element types, used as style classes.
 */
public final class StyleIdentifiers {

  public static final String ELEMENT_TYPE_CHECK_BOX = "ln-check-box";
  public static final String ELEMENT_TYPE_RADIO_BUTTON = "ln-radio-button";
  public static final String ELEMENT_TYPE_TEXT_FIELD = "ln-text-field";

  private StyleIdentifiers() {
  }
}
