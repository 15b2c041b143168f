package jvm.ui_node.uinode.fx.control;

import java.util.Map;

import javafx.scene.control.Control;

import ln.ui_node.UINode;
import ln.ui_node.UINodeOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A UINode that is a JavaFX control.
 */
public interface FXControl extends UINode {

  @NotNull
  @Override
  default Control asNode() {
    return (Control) this;
  }

  @NotNull
  @Override
  default Map<Object, Object> getLayoutPropertiesStore() {
    return asNode().getProperties();
  }

  /**
   * Makes the control a living UI node: entering a Scene attaches it to the surface, leaving it
   * detaches it.
   */
  static void installDefaults(@NotNull FXControl control, @Nullable UINodeOwner owner) {
    control.asNode().sceneProperty().addListener((observable, oldScene, newScene) -> {
      if (oldScene != null) {
        control.onDetachFromSurface();
      }
      if (newScene != null) {
        control.onAttachToSurface();
      }
    });
  }
}
