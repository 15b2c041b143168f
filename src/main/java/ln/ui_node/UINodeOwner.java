package ln.ui_node;

/**
 * What owns UI nodes, such as a view.
 */
public interface UINodeOwner {
}
