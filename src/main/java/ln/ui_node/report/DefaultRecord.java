/*
 * A record fixed at construction that ties one series and one category to a value. It does not
 * override equals, so two records built from the same parts are still distinct objects.
 */
package ln.ui_node.report;

import ln.base_data.num.NumericData;

import org.jetbrains.annotations.NotNull;

public final class DefaultRecord<T extends NumericData<T>> implements Record<T> {

  private final Series series;
  private final Category category;
  private final T value;

  public DefaultRecord(@NotNull Series series, @NotNull Category category, @NotNull T value) {
    this.series = series;
    this.category = category;
    this.value = value;
  }

  @NotNull
  @Override
  public Series getSeries() {
    return series;
  }

  @NotNull
  @Override
  public Category getCategory() {
    return category;
  }

  @NotNull
  @Override
  public T getValue() {
    return value;
  }
}
