package ln.ui_node.perspective_pane.handler;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the handlers of a perspective container: keeps the container and makes content through
 * the content factory.
 */
public abstract class AbstractPerspectiveHandler<C, H, N> {

  private final C container;
  private final Function<H, N> contentFactory;

  protected AbstractPerspectiveHandler(@NotNull C container, @NotNull Function<H, N> contentFactory) {
    this.container = container;
    this.contentFactory = contentFactory;
  }

  @NotNull
  public C getContainer() {
    return container;
  }

  /** New content from the content factory, for this handler. */
  @SuppressWarnings("unchecked")
  @NotNull
  public N createContent() {
    return contentFactory.apply((H) this);
  }
}
