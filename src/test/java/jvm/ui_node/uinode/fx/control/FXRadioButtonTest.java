/*
 * Checks that the radio button mirrors its data property: it reads as checked only while the data
 * equals its own value "A", and firing it writes "A" back into the data. It also checks that the
 * selected state is not updated while the button is outside the scene graph and is brought back in
 * line when re-attached. A second test checks that a fired button cannot be unchecked by
 * setSelected(false).
 */
package jvm.ui_node.uinode.fx.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Scene;
import javafx.scene.layout.StackPane;

import ln.base_data.text.Text;

import org.junit.jupiter.api.Test;

class FXRadioButtonTest {

  @Test
  void selectedExactlyWhileDataEqualsValue() {
    FX.run(() -> {
      FXRadioButton<String> button = new FXRadioButton<>(null, "A");
      button.propText().set(Text.valueOf("Option A"));
      StackPane parent = new StackPane(button);
      new Scene(parent);
      assertTrue(button.isSelected());
      assertEquals("Option A", button.getText());
      button.propData().set("B");
      assertFalse(button.isSelected());
      assertTrue(button.isUISelected().isFalse());
      button.fire();
      assertEquals("A", button.propData().get());
      assertTrue(button.isUISelected().isTrue());
      // The second inspection entry must be the very same observable that isUISelected returns,
      // not a copy.
      assertSame(button.isUISelected(), button.getSpecificValuesForInspection().get(1).value);

      // While detached, setting the data to "B" leaves the button checked; only re-adding it to
      // the parent resynchronises it to unchecked.
      parent.getChildren().clear();
      button.propData().set("B");
      assertTrue(button.isSelected());
      parent.getChildren().add(button);
      assertFalse(button.isSelected());
      // Blanking the JavaFX text and then calling onUIContextChanged shows that the label is
      // derived again from propText.
      button.setText("");
      button.onUIContextChanged();
      assertEquals("Option A", button.getText());
    });
  }

  @Test
  void theUserCannotDeselect() {
    FX.run(() -> {
      FXRadioButton<String> button = new FXRadioButton<>(null, "A");
      new Scene(new StackPane(button));
      button.fire();
      // After a fire, setSelected(false) is expected to have no effect: the button stays checked
      // and the data keeps "A".
      button.setSelected(false);
      assertTrue(button.isSelected());
      assertEquals("A", button.propData().get());
    });
  }
}
