package ln.ui_node.report;

import com.lucanet.binding.collection.list.W_ObservableList;
import com.lucanet.binding.collection.set.W_ObservableSet;

import ln.base_binding.ValueChangeListener;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_data.num.NumericData;
import ln.base_data.other.Bool;

import org.jetbrains.annotations.NotNull;

/**
 * A chart model of records, each a value of one series in one category.
 */
public interface XYChartModel<T extends NumericData<T>> {

  @NotNull
  W_ObservableList<Series> propSeriesList();

  @NotNull
  W_ObservableList<Category> propCategoryList();

  @NotNull
  W_ObservableSet<Record<T>> propRecordSet();

  /** The maximum value is never below this one. */
  @NotNull
  NotNullProperty<T> propPrefMaxValue();

  /** The value of a series that has no record in a category. */
  @NotNull
  NotNullProperty<T> propMissingRecordValue();

  /** The listener hears changes of display flags, after which the chart must be drawn anew. */
  void registerResetListener(ValueChangeListener<Bool> listener);

  void unregisterResetListener(ValueChangeListener<Bool> listener);
}
