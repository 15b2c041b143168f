/*
 * Checks the handler that PerspectiveNodeHandler.of builds from a container. Title and content
 * come from the container's perspective model, and the enabled flag comes from the container. The
 * selected state starts from the container's value but is then held by the handler alone.
 */
package ln.ui_node.perspective_pane.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jvm.ui_node.uinode.fx.control.FXTextField;

import ln.base_binding.ObservableValue;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_data.Data;
import ln.base_data.other.Bool;
import ln.base_data.text.Text;
import ln.ui_node.UINode;
import ln.ui_node.perspective_pane.container.PerspectiveContainer;
import ln.ui_node.perspective_pane.perspective.PerspectiveModel;

import org.junit.jupiter.api.Test;

class PerspectiveHandlerTest {

  @Test
  void defaultHandlerShowsTheContainersPerspective() {
    W_ObservableBoolean containerSelected = W_ObservableBoolean.of(true);
    // Each call to createContent builds a fresh FXTextField, so content can be compared by
    // identity.
    PerspectiveModel perspective = new PerspectiveModel() {
      @Override
      public Data getTitle() {
        return Text.valueOf("Übersicht");
      }

      @Override
      public UINode createContent() {
        return new FXTextField(null);
      }
    };
    PerspectiveNodeHandler handler = PerspectiveNodeHandler.of(new PerspectiveContainer() {
      @Override
      public PerspectiveModel getPerspective() {
        return perspective;
      }

      @Override
      public ObservableValue<Bool> propSelected() {
        return containerSelected;
      }

      @Override
      public boolean isEnabled() {
        return false;
      }
    });
    assertEquals(Text.valueOf("Übersicht"), handler.getTitle());
    // getContent is not cached: two calls yield two distinct nodes.
    assertNotSame(handler.getContent(), handler.getContent());
    assertTrue(((AbstractPerspectiveHandler<?, ?, ?>) handler).createContent() instanceof FXTextField);
    // The handler starts selected, matching the container's initial true.
    assertTrue(handler.isSelected());
    assertFalse(handler.isEnabled());
    // Clearing the handler's selection changes only its own property; the container's observable
    // stays true.
    handler.setSelected(false);
    assertTrue(handler.propSelected().isFalse());
    assertTrue(containerSelected.isTrue());
  }
}
