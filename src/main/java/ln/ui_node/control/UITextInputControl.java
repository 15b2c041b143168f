/*
 * Declares the observable styling properties of a text input control. They cover font size,
 * family, style and weight, four paints (text, prompt text, highlight and highlighted text) and
 * whether the caret is shown. The font and paint properties are NotNull, so each always holds a
 * value. How a change reaches the platform node is left to the implementation.
 */
package ln.ui_node.control;

import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_data.text.UnicodeData;
import ln.ui_data.Paint;
import ln.ui_data.font.FontFamily;
import ln.ui_data.font.FontSize;
import ln.ui_data.font.FontStyle;
import ln.ui_data.font.FontWeight;
import ln.ui_node.UINode;

import org.jetbrains.annotations.NotNull;

/**
 * A text input control and its styling properties.
 */
public interface UITextInputControl<T extends UnicodeData<T>> extends UINode {

  @NotNull
  NotNullProperty<FontSize> propFontSize();

  @NotNull
  NotNullProperty<FontFamily> propFontFamily();

  @NotNull
  NotNullProperty<FontStyle> propFontStyle();

  @NotNull
  NotNullProperty<FontWeight> propFontWeight();

  @NotNull
  NotNullProperty<Paint> propTextFill();

  @NotNull
  NotNullProperty<Paint> propPromptTextFill();

  @NotNull
  NotNullProperty<Paint> propHighlightFill();

  @NotNull
  NotNullProperty<Paint> propHighlightTextFill();

  /**
   * Unlike the others, this is a plain observable boolean rather than a data property.
   */
  @NotNull
  W_ObservableBoolean propDisplayCaret();
}
