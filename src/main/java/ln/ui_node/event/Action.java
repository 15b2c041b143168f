package ln.ui_node.event;

import org.jetbrains.annotations.NotNull;

/**
 * Something the user can run, e.g. from a toolbox. Its id is also its label.
 */
public interface Action {

  @NotNull
  String getId();

  void execute(@NotNull ActionContext context);
}
