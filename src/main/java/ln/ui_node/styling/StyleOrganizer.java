package ln.ui_node.styling;

/**
 * Organizes the styling of a node; its {@code toString()} describes the styling setup.
 */
public interface StyleOrganizer<T> {
}
