/*
 * Base action that keeps a fixed id and passes each execute call, with the same context, to the
 * subclass's doExecute.
 */
package ln.ui_node.event;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractAction implements Action {

  private final String id;

  protected AbstractAction(@NotNull String id) {
    this.id = id;
  }

  @NotNull
  @Override
  public String getId() {
    return id;
  }

  @Override
  public void execute(@NotNull ActionContext context) {
    doExecute(context);
  }

  protected abstract void doExecute(@NotNull ActionContext context);
}
