/*
 * Shared base for bar chart models, holding the series, category and record lists of the XY chart
 * base. A static helper builds and fills a model from plain lists, and the colour-step count
 * depends on how many series there are.
 */
package ln.ui_node.report.bar;

import com.lucanet.base.collection.JdkCollectionBridge;

import java.util.List;
import java.util.function.Supplier;

import ln.base_data.num.NumericData;
import ln.base_data.text.Identifier;
import ln.ui_node.report.AbstractXYChartModel;
import ln.ui_node.report.Category;
import ln.ui_node.report.Record;
import ln.ui_node.report.Series;
import ln.ui_node.report.validator.ModelValidator;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract implementation of {@link BarChartModel}.
 */
public abstract class AbstractBarChartModel<T extends NumericData<T>> extends AbstractXYChartModel<T> implements BarChartModel<T> {

  AbstractBarChartModel(@NotNull T enforcedType, ModelValidator... validators) {
    super(enforcedType, validators);
  }

  /**
   * Creates the model from the factory, then injects series, categories and records into its
   * properties, in that order.
   */
  public static <M extends AbstractXYChartModel<T>, T extends NumericData<T>> M createChartModel(
      @NotNull Supplier<M> factory,
      @NotNull List<Series> seriesList, @NotNull List<Category> categoryList, @NotNull List<Record<T>> records
  ) {
    M model = factory.get();
    model.propSeriesList().injectAll(JdkCollectionBridge.asYdkObjectIterable(seriesList));
    model.propCategoryList().injectAll(JdkCollectionBridge.asYdkObjectIterable(categoryList));
    model.propRecordSet().injectAll(JdkCollectionBridge.asYdkObjectIterable(records));
    return model;
  }

  @NotNull
  @Override public final Identifier getCategoryTag(int index) {
    // Bar charts carry no per-category tag. The method is final, so every index yields the same
    // NIL identifier.
    return Identifier.NIL;
  }

  @Override
  public int potentialColorSteps() {
    // One colour per series when there are several, otherwise one per category. For example, 1
    // series and 5 categories gives 5 steps.
    return hasMultipleSeries() ? propSeriesList().size() : propCategoryList().size();
  }

  @Override
  public boolean hasMultipleSeries() {
    // A single series, or none, counts as not multiple.
    return propSeriesList().size() > 1;
  }
}
