/*
 * Connects a JavaFX text field to the library. The constructor registers the scene listener and
 * the style class, and the default skin is the library's own skin so its Paint setters apply. The
 * toolbox is made only on request.
 */
package jvm.ui_node.uinode.fx.control;

import javafx.scene.control.Skin;
import javafx.scene.control.TextField;

import jvm.ui_node.fx.widgets.skin.LNTextInputControlSkin;
import jvm.ui_node.uinode.fx.control.toolbox.FXToolbox;
import jvm.ui_node.uinode.fx.styling.FXStyleOrganizer;

import ln.base_data.text.Text;
import ln.ui_node.UINodeOwner;
import ln.ui_node.control.toolbox.UIToolbox;
import ln.ui_node.styling.StyleIdentifiers;
import ln.ui_node.styling.StyleOrganizer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A text field styled through the properties of {@link FXTextInputControl}.
 */
public class FXTextField extends TextField implements FXTextInputControl<Text> {

  private final StyleOrganizer<FXTextField> styleOrganizer;
  private FXToolbox toolbox;

  public FXTextField(@Nullable UINodeOwner owner) {
    // Runs before the style organizer exists; the organizer then adds the text field element type
    // as a style class.
    FXControl.installDefaults(this, owner);
    styleOrganizer = new FXStyleOrganizer<>(this, StyleIdentifiers.ELEMENT_TYPE_TEXT_FIELD);
  }

  @Override
  protected Skin<?> createDefaultSkin() {
    return new LNTextInputControlSkin(this);
  }

  @Nullable
  @Override
  public UIToolbox getToolbox() {
    // Null until createToolbox has run; later calls return the same instance.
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

  @NotNull
  @Override
  public StyleOrganizer getStyleOrganizer() {
    return styleOrganizer;
  }
}
