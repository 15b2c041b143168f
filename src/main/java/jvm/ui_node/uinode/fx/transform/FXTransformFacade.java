/*
 * Maps the library's font and color data onto JavaFX values through static methods; the class has
 * no instances.
 */
package jvm.ui_node.uinode.fx.transform;

import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;

import ln.ui_data.Paint;
import ln.ui_data.font.FontStyle;
import ln.ui_data.font.FontWeight;
import ln.ui_node.control.UITextInputControl;

import org.jetbrains.annotations.NotNull;

/**
 * Turns the library's styling data into JavaFX values.
 */
public final class FXTransformFacade {

  private FXTransformFacade() {
  }

  /** The font of the control's family, size, style and weight together. */
  @NotNull
  public static Font toFXFont(@NotNull UITextInputControl<?> control) {
    // Any weight but BOLD becomes NORMAL and any style but ITALIC becomes REGULAR; the family name
    // and point size pass through unchanged.
    return Font.font(control.propFontFamily().get().name,
      control.propFontWeight().get() == FontWeight.BOLD ? javafx.scene.text.FontWeight.BOLD : javafx.scene.text.FontWeight.NORMAL,
      control.propFontStyle().get() == FontStyle.ITALIC ? FontPosture.ITALIC : FontPosture.REGULAR,
      control.propFontSize().get().points);
  }

  @NotNull
  public static Color toFXColor(@NotNull Paint paint) {
    // Color.rgb gives an opaque color and throws when a channel lies outside 0 to 255.
    return Color.rgb(paint.red, paint.green, paint.blue);
  }
}
