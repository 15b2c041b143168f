/*
 * Checks that the text field's font properties reach the JavaFX Font, and that its colour and
 * caret properties reach the matching CSS-styleable properties of its TextFieldSkin. The skin is
 * inspected through its CssMetaData, because that is where those values live. A second test covers
 * a field with no scene, and so no skin, where setting a fill must still succeed. It also checks
 * that a plain TextField with a stock skin is refused by extractInputControlSkin.
 */
package jvm.ui_node.uinode.fx.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javafx.css.CssMetaData;
import javafx.scene.Scene;
import javafx.scene.control.TextField;
import javafx.scene.control.skin.TextFieldSkin;
import javafx.scene.paint.Color;
import javafx.scene.text.FontWeight;

import ln.ui_data.ColorStore;
import ln.ui_data.Paint;
import ln.ui_data.font.FontSize;
import ln.ui_data.font.FontStyle;

import org.junit.jupiter.api.Test;

class FXTextFieldTest {

  /** Reads a skin property through its CSS metadata. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static Object skinValue(TextField field, String cssProperty) {
    // Looks up the styleable whose CSS name matches and returns its current value for this field.
    // An unknown name fails the test with that name as the message. The cast assumes the installed
    // skin is a TextFieldSkin.
    for (CssMetaData metaData : ((TextFieldSkin) field.getSkin()).getCssMetaData()) {
      if (metaData.getProperty().equals(cssProperty)) {
        return metaData.getStyleableProperty(field).getValue();
      }
    }
    throw new AssertionError(cssProperty);
  }

  @Test
  void stylingReachesFontAndSkin() {
    FX.run(() -> {
      FXTextField field = new FXTextField(null);
      // Applying CSS on a scene root installs the skin, which skinValue needs, and yields the
      // default font size FS_11.
      new Scene(field).getRoot().applyCss();
      // The property getter must return one shared instance on each call, so that a binding made
      // once stays effective.
      assertSame(field.propFontSize(), field.propFontSize());
      assertEquals(FontSize.FS_11, field.propFontSize().get());
      field.propFontSize().set(FontSize.valueOf(20));
      field.propFontWeight().set(ln.ui_data.font.FontWeight.BOLD);
      field.propFontStyle().set(FontStyle.ITALIC);
      assertEquals(20, field.getFont().getSize());
      // JavaFX reports the style as words such as "Bold Italic", so the first word names the
      // weight.
      assertEquals(FontWeight.BOLD, FontWeight.findByName(field.getFont().getStyle().split(" ")[0]));
      field.propTextFill().set(Paint.rgb(255, 0, 0));
      field.propPromptTextFill().set(Paint.rgb(0, 255, 0));
      field.propHighlightFill().set(ColorStore.BLACK);
      field.propHighlightTextFill().set(Paint.rgb(0, 0, 255));
      assertEquals(Color.RED, skinValue(field, "-fx-text-fill"));
      // rgb(0, 255, 0) is the CSS colour "lime", hence Color.LIME rather than GREEN.
      assertEquals(Color.LIME, skinValue(field, "-fx-prompt-text-fill"));
      assertEquals(Color.BLACK, skinValue(field, "-fx-highlight-fill"));
      assertEquals(Color.BLUE, skinValue(field, "-fx-highlight-text-fill"));
      field.propDisplayCaret().set(false);
      assertEquals(false, skinValue(field, "-fx-display-caret"));
      field.propDisplayCaret().set(true);
      assertEquals(true, skinValue(field, "-fx-display-caret"));
    });
  }

  @Test
  void withoutSkinNothingIsPushedAndAnotherSkinFails() {
    FX.run(() -> {
      FXTextField field = new FXTextField(null);
      // Setting a fill before any skin exists must not throw; the skin stays null.
      field.propTextFill().set(ColorStore.WHITE);
      assertNull(field.getSkin());
      TextField plain = new TextField();
      plain.setSkin(new TextFieldSkin(plain));
      // Even with a real TextFieldSkin installed, a plain TextField is rejected with
      // IllegalStateException.
      assertThrows(IllegalStateException.class, () -> FXTextInputControl.extractInputControlSkin(plain));
    });
  }
}
