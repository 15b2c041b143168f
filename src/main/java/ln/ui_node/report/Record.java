package ln.ui_node.report;

import ln.base_data.num.NumericData;

import org.jetbrains.annotations.NotNull;

/**
 * The value of one series in one category.
 */
public interface Record<T extends NumericData<T>> {

  @NotNull
  Series getSeries();

  @NotNull
  Category getCategory();

  @NotNull
  T getValue();
}
