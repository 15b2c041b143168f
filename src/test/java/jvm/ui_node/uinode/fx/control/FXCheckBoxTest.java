/*
 * Exercises FXCheckBox on the FX thread through FX.run. It covers how the Bool data and the JavaFX
 * selected and indeterminate flags follow each other, the two context-menu actions, the mandatory
 * flag, the noText pseudo-class and behaviour while detached. attachedBox places the box in a
 * Scene so that it counts as attached.
 */
package jvm.ui_node.uinode.fx.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.css.PseudoClass;
import javafx.scene.Scene;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.StackPane;

import ln.base_data.other.Bool;
import ln.base_data.text.Text;

import org.junit.jupiter.api.Test;

class FXCheckBoxTest {

  private static FXCheckBox attachedBox() {
    FXCheckBox box = new FXCheckBox(null);
    // Building the Scene attaches the box; the tests below show that only then does it have its
    // context menu.
    new Scene(new StackPane(box));
    return box;
  }

  private static void runAction(FXCheckBox box, int index) {
    // Index 0 is the switch action and index 1 the clear action.
    MenuItem item = box.getContextMenu().getItems().get(index);
    item.fire();
  }

  @Test
  void boxAndDataFollowEachOtherInAScene() {
    FX.run(() -> {
      FXCheckBox box = new FXCheckBox(null);
      box.propText().set(Text.valueOf("Aktiv"));
      new Scene(new StackPane(box));
      assertEquals("Aktiv", box.getText());
      // A new box starts as NIL, which shows as indeterminate.
      assertTrue(box.isIndeterminate());
      box.propSelected().set(Bool.TRUE);
      assertTrue(box.isSelected());
      assertFalse(box.isIndeterminate());
      box.propSelected().set(Bool.FALSE);
      assertFalse(box.isSelected());
      box.propSelected().set(Bool.NIL);
      assertTrue(box.isIndeterminate());
      // Firing moves NIL to TRUE, then TRUE to FALSE.
      box.fire();
      assertEquals(Bool.TRUE, box.propSelected().get());
      box.fire();
      assertEquals(Bool.FALSE, box.propSelected().get());
      // The inspector's first row holds the selected state as the Bool's name.
      assertEquals("FALSE", box.getSpecificValuesForInspection().get(0).value);
    });
  }

  @Test
  void switchAndClearFromTheToolboxAndMandatory() {
    FX.run(() -> {
      FXCheckBox box = attachedBox();
      assertEquals("Umschalten", box.getContextMenu().getItems().get(0).getText());
      runAction(box, 0);
      assertEquals(Bool.TRUE, box.propSelected().get());
      runAction(box, 0);
      assertEquals(Bool.FALSE, box.propSelected().get());
      box.propSelected().set(Bool.TRUE);
      runAction(box, 1);
      assertEquals(Bool.NIL, box.propSelected().get());
      assertTrue(box.isIndeterminate());
      assertFalse(box.isSelected());

      // Setting mandatory turns NIL into FALSE and disallows indeterminate, so clearing afterwards
      // leaves FALSE.
      box.propMandatory().set(true);
      assertEquals(Bool.FALSE, box.propSelected().get());
      assertFalse(box.isAllowIndeterminate());
      assertFalse(box.isIndeterminate());
      runAction(box, 1);
      assertEquals(Bool.FALSE, box.propSelected().get());
    });
  }

  @Test
  void noTextStateAndDetaching() {
    FX.run(() -> {
      PseudoClass noText = PseudoClass.getPseudoClass("noText");
      FXCheckBox box = attachedBox();
      // noText is on while the text is NIL and off once text is set.
      assertTrue(box.getPseudoClassStates().contains(noText));
      box.propText().set(Text.valueOf("Text"));
      assertFalse(box.getPseudoClassStates().contains(noText));
      box.propText().set(Text.NIL);
      assertTrue(box.getPseudoClassStates().contains(noText));

      StackPane parent = (StackPane) box.getParent();
      parent.getChildren().clear();
      // Detaching drops the context menu and stops data from reaching the box; attaching it again
      // applies the stored TRUE.
      assertNull(box.getContextMenu());
      box.propSelected().set(Bool.TRUE);
      assertFalse(box.isSelected());
      parent.getChildren().add(box);
      assertTrue(box.isSelected());
    });
  }
}
