/*
 * Lets the library's data types drive a text field skin. Each Paint setter turns the color into a
 * JavaFX color and passes it to the overload that takes a JavaFX paint, and setDisplayCaret writes
 * through the skin's CSS metadata.
 */
package jvm.ui_node.fx.widgets.skin;

import javafx.css.CssMetaData;
import javafx.css.Styleable;
import javafx.scene.control.TextField;
import javafx.scene.control.skin.TextFieldSkin;

import jvm.ui_node.uinode.fx.transform.FXTransformFacade;

import ln.base_data.other.Bool;
import ln.ui_data.Paint;

import org.jetbrains.annotations.NotNull;

/**
 * A text field skin whose fills and caret display the library's styling sets.
 */
public class LNTextInputControlSkin extends TextFieldSkin {

  public LNTextInputControlSkin(@NotNull TextField control) {
    super(control);
  }

  public void setTextFill(@NotNull Paint paint) {
    setTextFill(FXTransformFacade.toFXColor(paint));
  }

  public void setPromptTextFill(@NotNull Paint paint) {
    setPromptTextFill(FXTransformFacade.toFXColor(paint));
  }

  public void setHighlightFill(@NotNull Paint paint) {
    setHighlightFill(FXTransformFacade.toFXColor(paint));
  }

  public void setHighlightTextFill(@NotNull Paint paint) {
    setHighlightTextFill(FXTransformFacade.toFXColor(paint));
  }

  /** The skin's own setter is private, so the value goes through its CSS property. */
  @SuppressWarnings("unchecked")
  public void setDisplayCaret(@NotNull Bool display) {
    for (CssMetaData<? extends Styleable, ?> metaData : getCssMetaData()) {
      // Every entry whose CSS property is -fx-display-caret gets the value; the loop does not stop
      // at the first match.
      if ("-fx-display-caret".equals(metaData.getProperty())) {
        ((CssMetaData<TextField, Boolean>) metaData).getStyleableProperty(getSkinnable()).setValue(display.isTrue());
      }
    }
  }
}
