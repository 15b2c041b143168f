package ln.ui_node.event;

/**
 * The context an action runs in.
 */
public final class ActionContext {
}
