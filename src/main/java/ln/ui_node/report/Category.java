package ln.ui_node.report;

import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.notnull.SimpleNotNullProperty;
import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A category of a chart, e.g. a month or a product.
 */
public final class Category {

  private final NotNullProperty<Data> title;

  public Category(@NotNull Data title) {
    this.title = new SimpleNotNullProperty<>(title);
  }

  @NotNull
  public NotNullProperty<Data> propTitle() {
    return title;
  }
}
