/*
 * Builds the context menu once, at construction, with one item per action labeled by its id, so
 * actions added later are not shown. Each click runs its action with a new ActionContext.
 */
package jvm.ui_node.uinode.fx.control.toolbox;

import javafx.scene.control.ContextMenu;
import javafx.scene.control.MenuItem;

import jvm.ui_node.uinode.fx.control.FXControl;

import ln.ui_node.control.toolbox.UIToolbox;
import ln.ui_node.event.Action;
import ln.ui_node.event.ActionContext;

import org.jetbrains.annotations.NotNull;

/**
 * Offers a control's actions to the user as its context menu; a control without actions gets none.
 */
public class FXToolbox implements UIToolbox {

  private final FXControl node;
  private final ContextMenu menu = new ContextMenu();

  public FXToolbox(@NotNull FXControl node) {
    this.node = node;
    for (Action action : node.actionList()) {
      MenuItem item = new MenuItem(action.getId());
      item.setOnAction(event -> action.execute(new ActionContext()));
      menu.getItems().add(item);
    }
  }

  @Override
  public void install() {
    if (!menu.getItems().isEmpty()) {
      node.asNode().setContextMenu(menu);
    }
  }

  @Override
  public void uninstall() {
    // Removes the menu only if it is still this toolbox's, so a menu set by other code stays.
    if (node.asNode().getContextMenu() == menu) {
      node.asNode().setContextMenu(null);
    }
  }
}
