package ln.ui_node.report.bar;

import com.lucanet.base.collection.list.RList;

import java.util.Map;

import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_data.num.NumericData;
import ln.base_data.text.Identifier;
import ln.ui_node.report.Category;
import ln.ui_node.report.XYChartModel;

import org.jetbrains.annotations.NotNull;

/**
 * Model of a bar chart.
 */
public interface BarChartModel<T extends NumericData<T>> extends XYChartModel<T> {

  @NotNull
  BarChartType getChartType();

  @NotNull
  NotNullProperty<SortOrder> propSortOrder();

  @NotNull
  W_ObservableBoolean propShowValues();

  @NotNull
  W_ObservableBoolean propPercentageValues();

  /** Each category's records, one per series in series order, and their sum. */
  @NotNull
  Map<Category, RankingBarChartModel.CategoryMapEntry<T>> recordsByCategory();

  @NotNull
  RList<Category> sortedCategories();

  double minValue();

  double maxValue();

  @NotNull
  Identifier getCategoryTag(int index);

  /** How many colours the chart steps through. */
  int potentialColorSteps();

  boolean hasMultipleSeries();
}
