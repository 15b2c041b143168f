package jvm.ui_node.uinode.fx.control;

import javafx.scene.control.Skin;
import javafx.scene.control.TextInputControl;

import jvm.ui_node.fx.widgets.skin.LNTextInputControlSkin;
import jvm.ui_node.uinode.fx.transform.FXTransformFacade;

import ln.base_binding.bool.W_ChangeAwareBoolean;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_data.Data;
import ln.base_data.other.Bool;
import ln.base_data.text.UnicodeData;
import ln.ui_data.ColorStore;
import ln.ui_data.Paint;
import ln.ui_data.font.FontFamily;
import ln.ui_data.font.FontSize;
import ln.ui_data.font.FontStyle;
import ln.ui_data.font.FontWeight;
import ln.ui_node.UIRegion;
import ln.ui_node._impl.UINodeUtil;
import ln.ui_node._impl.property.KeyHolder;
import ln.ui_node.control.UITextInputControl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default behaviour for text input controls that are also UI nodes. Each styling property is
 * created on first request and cached in the node's layout properties store under a
 * KeyHolder.Labeled key, so later calls return the same instance. Each property has a default and
 * an operation that applies new values to the JavaFX node. Font properties rebuild the whole
 * JavaFX font from this node. Paint and caret properties reach the LNTextInputControlSkin and have
 * no effect while no skin is installed. extractInputControlSkin finds that skin and rejects any
 * other skin type.
 */
public interface FXTextInputControl<T extends UnicodeData<T>> extends FXControl, UITextInputControl<T> {

  @Override
  default TextInputControl asNode() {
    // Implementations must themselves be TextInputControl subclasses, otherwise this cast throws
    // ClassCastException.
    return (TextInputControl) this;
  }


  @Override
  default @NotNull NotNullProperty<FontSize> propFontSize() {
    // The operation ignores the fontSize argument and derives the complete font from this node, so
    // size, family, style and weight always end up combined in one JavaFX font.
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.FONT_SIZE,
      () -> new FXTextInputControlStylingProperty<FontSize>(this, FontSize.FS_11, (control, fontSize) -> {
        control.setFont(FXTransformFacade.toFXFont(this));
      }));
  }

  @Override
  default @NotNull NotNullProperty<FontFamily> propFontFamily() {
    // Same lazy creation and whole-font rebuild as the font size property, with family SEGOE_UI as
    // the default.
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.FONT_FAMILY,
      () -> new FXTextInputControlStylingProperty<FontFamily>(this, FontFamily.SEGOE_UI, (control, family) ->
        control.setFont(FXTransformFacade.toFXFont(this))));
  }


  @Override
  default @NotNull NotNullProperty<FontStyle> propFontStyle() {
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.FONT_STYLE,
      () -> new FXTextInputControlStylingProperty<FontStyle>(this, FontStyle.NORMAL, (control, style) ->
        control.setFont(FXTransformFacade.toFXFont(this))));
  }

  @Override
  default @NotNull NotNullProperty<FontWeight> propFontWeight() {
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.FONT_WEIGHT,
      () -> new FXTextInputControlStylingProperty<FontWeight>(this, FontWeight.NORMAL, (control, weight) ->
        control.setFont(FXTransformFacade.toFXFont(this))));
  }

  @Override
  default @NotNull NotNullProperty<Paint> propTextFill() {
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.TEXT_FILL,
      () -> new FXTextInputControlStylingProperty<Paint>(this, ColorStore.BLACK, (control, paint) -> {
        // With no skin installed yet the paint is not applied by this call; the other paint
        // properties below follow the same rule.
        LNTextInputControlSkin skin = extractInputControlSkin(control);
        if (skin != null) {
          skin.setTextFill(paint);
        }
      }));
  }

  /** The prompt text fill property. */
  @Override
  default @NotNull NotNullProperty<Paint> propPromptTextFill() {
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.PROMPT_TEXT_FILL,
      () -> new FXTextInputControlStylingProperty<Paint>(this, ColorStore.DARK_GREY_35, (control, paint) -> {
        LNTextInputControlSkin skin = extractInputControlSkin(control);
        if (skin != null) {
          skin.setPromptTextFill(paint);
        }
      }));
  }

  /** The highlight fill property. */
  @Override
  default @NotNull NotNullProperty<Paint> propHighlightFill() {
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.HIGHLIGHT_FILL,
      () -> new FXTextInputControlStylingProperty<Paint>(this, ColorStore.LIGHT_BLUE_50, (control, paint) -> {
        LNTextInputControlSkin skin = extractInputControlSkin(control);
        if (skin != null) {
          skin.setHighlightFill(paint);
        }
      }));
  }

  /**
   * The highlighted text fill property.
   */
  @Override
  default @NotNull NotNullProperty<Paint> propHighlightTextFill() {
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.HIGHLIGHT_TEXT_FILL,
      () -> new FXTextInputControlStylingProperty<Paint>(this, ColorStore.WHITE, (control, paint) -> {
        LNTextInputControlSkin skin = extractInputControlSkin(control);
        if (skin != null) {
          skin.setHighlightTextFill(paint);
        }
      }));
  }

  @Override
  default @NotNull W_ObservableBoolean propDisplayCaret() {
    // Defaults to true; changed converts the new boolean to a Bool for the skin and does nothing
    // while no LNTextInputControlSkin is installed.
    return UINodeUtil.computeIfAbsent(getLayoutPropertiesStore(), KeyHolder.Labeled.DISPLAY_CARET,
      () -> new W_ChangeAwareBoolean(true) {
        @Override
        protected void changed(boolean oldValue, boolean newValue) {
          LNTextInputControlSkin s = extractInputControlSkin(asNode());
          if (s != null) {
            s.setDisplayCaret(Bool.valueOf(newValue));
          }
        }
      });
  }


  @Nullable
  static LNTextInputControlSkin extractInputControlSkin(TextInputControl control) {
    Skin<?> skin = control.getSkin();
    if (skin instanceof LNTextInputControlSkin) {
      return (LNTextInputControlSkin) skin;
    }
    if (skin != null) {
      throw new IllegalStateException(
        "TextInputControl should have a LNTextInputControlSkin, please check this in lucanet.css");
    }
    return null;
  }

  /**
   * Passes the control's TextInputControl node to the base StylingProperty, so styling operations
   * receive the JavaFX node rather than the interface.
   */
  class FXTextInputControlStylingProperty<D extends Data> extends UIRegion.StylingProperty<TextInputControl, D> {
    @SuppressWarnings("rawtypes")
    FXTextInputControlStylingProperty(@NotNull FXTextInputControl control, @NotNull D data,
      @NotNull UIRegion.StylingOperation<TextInputControl, D> operation) {
      super(control.asNode(), data, operation);
    }
  }
}
