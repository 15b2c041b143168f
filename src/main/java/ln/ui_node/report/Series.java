package ln.ui_node.report;

import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.notnull.SimpleNotNullProperty;
import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A series of values of a chart, e.g. a year.
 */
public final class Series {

  private final NotNullProperty<Data> title;

  public Series(@NotNull Data title) {
    this.title = new SimpleNotNullProperty<>(title);
  }

  @NotNull
  public NotNullProperty<Data> propTitle() {
    return title;
  }
}
