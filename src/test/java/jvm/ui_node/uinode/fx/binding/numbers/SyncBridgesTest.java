/*
 * Checks that SyncBridges.bindBoolean links a library boolean and a JavaFX property in both
 * directions. At bind time the property's value wins. Unbinding the returned bridge ends syncing
 * both ways.
 */
package jvm.ui_node.uinode.fx.binding.numbers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;

import ln.base_binding.bool.W_ObservableBoolean;

import org.junit.jupiter.api.Test;

class SyncBridgesTest {

  @Test
  void keepsBothSidesEqualUntilUnbound() {
    W_ObservableBoolean source = W_ObservableBoolean.of(false);
    BooleanProperty property = new SimpleBooleanProperty(true);
    BooleanProperty bridge = SyncBridges.bindBoolean(source, property);
    // The property's true overwrote the source's false when they were bound.
    assertTrue(source.isTrue());
    assertEquals("SyncBridge [TRUE]", bridge.getName());
    source.set(false);
    assertFalse(property.get());
    property.set(true);
    assertTrue(source.isTrue());

    // Unbinding only the bridge from the property cuts both directions, as the four steps after
    // this show.
    bridge.unbindBidirectional(property);
    source.set(false);
    assertTrue(property.get());
    property.set(false);
    source.set(true);
    assertFalse(property.get());
  }
}
