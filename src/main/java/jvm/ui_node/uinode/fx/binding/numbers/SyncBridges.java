package jvm.ui_node.uinode.fx.binding.numbers;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.Property;

import ln.base_binding.bool.W_ObservableBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the library's observables to JavaFX properties.
 */
public final class SyncBridges {

  private SyncBridges() {
  }

  /**
   * Keeps the source and the property equal both ways; the property's value wins at first. Unbind
   * with {@code bridge.unbindBidirectional(property)}.
   */
  @NotNull
  public static BooleanProperty bindBoolean(@NotNull W_ObservableBoolean source, @NotNull Property<Boolean> property) {
    BooleanSyncBridge bridge = new BooleanSyncBridge(source);
    bridge.bindBidirectional(property);
    return bridge;
  }
}
