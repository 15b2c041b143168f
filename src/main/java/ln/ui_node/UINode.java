package ln.ui_node;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;

import java.util.List;
import java.util.Map;

import ln.base_data.Data;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.ui_node.control.toolbox.UIToolbox;
import ln.ui_node.event.Action;
import ln.ui_node.styling.StyleableUINode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A node of the user interface. It lives while it is attached to a surface: the platform calls
 * {@link #onAttachToSurface()} and {@link #onDetachFromSurface()}.
 */
public interface UINode extends StyleableUINode {

  /** The platform's node. */
  @NotNull
  Object asNode();

  @NotNull
  default Symbol getSymbol() {
    return Symbol.BULLET_GREY_16;
  }

  /** The actions the toolbox offers; none by default. */
  @NotNull
  default RList<Action> actionList() {
    return IList.of();
  }

  @Nullable
  UIToolbox getToolbox();

  @NotNull
  UIToolbox createToolbox();

  default void installToolbox() {
    createToolbox().install();
  }

  default void uninstallToolbox() {
    UIToolbox toolbox = getToolbox();
    if (toolbox != null) {
      toolbox.uninstall();
    }
  }

  /** Installs additional listeners on attach. */
  default void install() {
  }

  /** Removes the listeners of {@link #install()} on detach. */
  default void uninstall() {
  }

  default void onAttachToSurface() {
    install();
    installToolbox();
  }

  default void onDetachFromSurface() {
    uninstall();
    uninstallToolbox();
  }

  /** Called when language or formats change. */
  default void onUIContextChanged() {
  }

  @NotNull
  default List<ValueRow> getSpecificValuesForInspection() {
    return List.of();
  }

  /** Per-node store of layout and styling properties. */
  @NotNull
  Map<Object, Object> getLayoutPropertiesStore();

  /** The display text of the data. */
  @NotNull
  default Text format(@NotNull Data data) {
    return Text.valueOf(data.isNIL() ? null : data.toString());
  }

  /** One row of an inspector. */
  final class ValueRow {

    public final String name;
    public final Object value;

    public ValueRow(@NotNull String name, Object value) {
      this.name = name;
      this.value = value;
    }
  }
}
