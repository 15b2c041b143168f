package ln.ui_node.control.toolbox;

/**
 * Offers a node's actions to the user.
 */
public interface UIToolbox {

  void install();

  void uninstall();
}
