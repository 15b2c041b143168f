/*
 * Builds ranking bar charts: each category's records are summed, and the categories are ordered by
 * that sum. Grouped records, the sorted category list and the axis maximum are cached together.
 * Changes to records, categories, series, sort order, preferred maximum or missing value only mark
 * the cache stale. The next read through recordsByCategory, sortedCategories or maxValue rebuilds
 * it in a fixed order.
 */
package ln.ui_node.report.bar;

import com.lucanet.base.collection.JdkCollectionBridge;
import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.IListBuilder;
import com.lucanet.base.collection.list.RList;
import com.lucanet.base.collection.list.WList;
import com.lucanet.base.collection.map.RMap;
import com.lucanet.base.collection.map.WMap;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import ln.base_binding.ValueChangeListener;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.notnull.SimpleNotNullProperty;
import ln.base_data.num.NumericData;
import ln.base_data.other.Bool;
import ln.ui_node.report.Category;
import ln.ui_node.report.DefaultRecord;
import ln.ui_node.report.Record;
import ln.ui_node.report.Series;
import ln.ui_node.report.validator.DuplicatedSeriesAndCategoryModelValidator;
import ln.ui_node.report.validator.ZeroCategoriesOrSeriesModelValidator;

import org.jetbrains.annotations.NotNull;

/**
 * Model for ranking bar charts.
 */
public final class RankingBarChartModel<T extends NumericData<T>> extends AbstractBarChartModel<T> {

  /** Whether to show the values. */
  private final W_ObservableBoolean showValues;

  /**
   * Changes to this flag reach every listener added through registerResetListener.
   */
  private final W_ObservableBoolean showTotals;

  /**
   * Exposed through propPercentageValues, and changes also notify reset listeners.
   */
  private final W_ObservableBoolean percentageValues;

  /** Whether the ranking is sorted ascending or descending. */
  private final NotNullProperty<SortOrder> sortOrder;

  /**
   * Orders categories by ascending record sum. categoryOrder reverses it for descending sorting.
   */
  private final Comparator<Category> categoryComparator;

  /** Flag to indicate if the computing cache is up to date. */
  private boolean computed;

  /**
   * These three cache fields are only valid while computed is true.
   */
  private Map<Category, CategoryMapEntry<T>> recordsByCategoryMap;
  private WList<Category> sortedCategoryList;
  private double maxValueCache;

  /**
   * Four validators run on the model: zero categories or series, duplicates, negative values and
   * category count.
   */
  public RankingBarChartModel(@NotNull T valueType) {
    super(valueType, new ZeroCategoriesOrSeriesModelValidator<>(),
        new DuplicatedSeriesAndCategoryModelValidator<>(),
        new NegativeValuesValidator<>(),
        new MaximumCategoryCountValidator<>()
    );
    // Must exist before recompute, because sortCategories clears and refills this list in place.
    this.sortedCategoryList = WList.of();
    this.showValues = W_ObservableBoolean.of(false);
    this.showTotals = W_ObservableBoolean.of(false);
    this.percentageValues = W_ObservableBoolean.of(false);
    this.sortOrder = new SimpleNotNullProperty<>(SortOrder.DESCENDING);
    // Must be assigned before recompute runs, since sorting relies on it.
    this.categoryComparator = Comparator.comparingDouble(this::valueSumOf);
    this.computed = false;
    // Runs before the listeners are added, so filling the cache cannot trigger markStale.
    recompute(); // populate the cache initially
    addInvalidationListeners();
  }

  private void addInvalidationListeners() {
    // Listeners only drop the flag, so a burst of changes causes a single rebuild on the next
    // read.
    propRecordSet().addChangeListener((set, change, pos, rec) -> markStale());
    propCategoryList().addChangeListener((list, change, pos, removed, oldV, newV) -> markStale());
    propSeriesList().addChangeListener((list, change, pos, removed, oldV, newV) -> markStale());
    propSortOrder().addInvalidationListener((m) -> markStale());
    propPrefMaxValue().addInvalidationListener((m) -> markStale());
    propMissingRecordValue().addInvalidationListener((m) -> markStale());
  }

  @NotNull
  @Override public BarChartType getChartType() {
    return BarChartType.RANKING;
  }

  @NotNull @Override public NotNullProperty<SortOrder> propSortOrder() {
    return sortOrder;
  }

  @NotNull @Override public W_ObservableBoolean propShowValues() {
    return showValues;
  }

  @NotNull
  @Override public W_ObservableBoolean propPercentageValues() {
    return percentageValues;
  }

  @NotNull @Override public Map<Category, CategoryMapEntry<T>> recordsByCategory() {
    return ensureComputed().recordsByCategoryMap;
  }

  @NotNull @Override public RList<Category> sortedCategories() {
    return ensureComputed().sortedCategoryList;
  }

  /**
   * Fixed at zero, so the value axis always starts at the baseline.
   */
  @Override public double minValue() {
    return 0;
  }

  @Override public double maxValue() {
    return ensureComputed().maxValueCache;
  }

  /**
   * Adds the listener to the superclass set and also to the three display flags.
   * unregisterResetListener must remove it from the same four places.
   */
  @Override
  public void registerResetListener(ValueChangeListener<Bool> listener) {
    super.registerResetListener(listener);
    showValues.addChangeListener(listener);
    showTotals.addChangeListener(listener);
    percentageValues.addChangeListener(listener);
  }

  @Override
  public void unregisterResetListener(ValueChangeListener<Bool> listener) {
    super.unregisterResetListener(listener);
    showValues.removeChangeListener(listener);
    showTotals.removeChangeListener(listener);
    percentageValues.removeChangeListener(listener);
  }

  // COMPUTING INTERNALS

  private void markStale() {
    // Cheap by design: the cache is rebuilt lazily by ensureComputed.
    computed = false;
  }

  @NotNull
  private RankingBarChartModel<T> ensureComputed() {
    if (!computed) {
      recompute();
    }
    return this;
  }

  private void recompute() {
    // Set first because the sort comparator calls valueSumOf, which calls recordsByCategory and so
    // ensureComputed. If the flag were still false, that call would start recompute again.
    computed = true;
    // The order matters: the sort needs the category sums, and the maximum reads the sorted list.
    buildCategoryMap();
    sortCategories();
    computeMaxValue();
  }

  private void buildCategoryMap() {
    // Groups the record set by category; each group keeps its records unchanged.
    WMap<Category, WList<Record<T>>> recordsByCategory = propRecordSet().groupBy(Record::getCategory, Function.identity());
    WMap<Category, CategoryMapEntry<T>> map = WMap.of();
    Function<Category, CategoryMapEntry<T>> entryFactory = createEntryFunction(recordsByCategory);
    // Only categories in propCategoryList get entries, so records whose category is not listed are
    // left out of the map.
    for (Category category : propCategoryList()) {
      map.force(category, entryFactory.apply(category));
    }
    this.recordsByCategoryMap = JdkCollectionBridge.asJdkMap(map);
  }

  private Function<Category, CategoryMapEntry<T>> createEntryFunction(RMap<Category, WList<Record<T>>> recordsByCategoryMap) {
    return (category) -> {
      IList<Record<T>> records = createRecordsFunction(recordsByCategoryMap).apply(category);
      // The sum includes placeholder records that carry the missing-record value.
      double valueSum = records.map(Record::getValue).mapToDouble(NumericData::doubleValue).sum();
      return new CategoryMapEntry<>(records, valueSum);
    };
  }

  private Function<Category, IList<Record<T>>> createRecordsFunction(RMap<Category, WList<Record<T>>> recordsByCategoryMap) {
    // Read once per rebuild, when the function is created, and shared by every category.
    T missingValue = propMissingRecordValue().get();
    return (category) -> {
      WMap<Series, Record<T>> recordsBySeries = WMap.of();
      for (Record<T> record : recordsByCategoryMap.getOrDefault(category, WList.of())) {
        // Indexes the category's records by series so each series can be looked up below.
        recordsBySeries.present(record.getSeries(), () -> record);
      }
      IListBuilder<Record<T>> listBuilder = IListBuilder.ofInitialCapacity(propSeriesList().size());
      for (Series series : propSeriesList()) {
        // One record per series, in series-list order. For example, with series A and B and only A
        // recorded, the result is A's record followed by a default B record holding the missing
        // value.
        listBuilder.inject(recordsBySeries.getOrDefault(series, new DefaultRecord<>(series, category, missingValue)));
      }
      return listBuilder.build();
    };
  }

  private void sortCategories() {
    // Refilled in place, so the list object that sortedCategories returns is the same after every
    // rebuild.
    sortedCategoryList.clear().injectAll(propCategoryList().sorted(categoryOrder()));
  }

  private Comparator<Category> categoryOrder() {
    return isAscending() ? categoryComparator : categoryComparator.reversed();
  }

  private double valueSumOf(Category category) {
    // Only valid for categories in propCategoryList, since only those have map entries.
    return recordsByCategory().get(category).valueSum;
  }

  /**
   * Relies on {@code sortedCategoryList} having been populated.
   */
  private void computeMaxValue() {
    // An empty category list gives 0 instead of indexing an empty list. For example, sums 3, 7 and
    // 5 with a preferred maximum of 10 give 10; with a preferred maximum of 4 they give 7.
    double largestSum = propCategoryList().isEmpty() ? 0 : valueSumOf(extremeCategory());
    maxValueCache = Math.max(largestSum, propPrefMaxValue().get().doubleValue());
  }

  /**
   * Relies on {@code sortedCategoryList} having been populated.
   */
  @NotNull
  private Category extremeCategory() {
    // Picks the category with the largest sum: the last element when ascending, the first when
    // descending.
    return isAscending() ? sortedCategoryList.get(sortedCategoryList.size() - 1) : sortedCategories().get(0);
  }

  private boolean isAscending() {
    return propSortOrder().get() == SortOrder.ASCENDING;
  }

  /**
   * Immutable pair of a category's records, in series order, and their summed value.
   */
  public static final class CategoryMapEntry<T extends NumericData<T>> {
    /** Collected records for this category, ordered as per {@code propSeriesList()}. */
    public final IList<Record<T>> records;
    /**
     * The sum of doubleValue over all the records, placeholders included.
     */
    public final double valueSum;

    CategoryMapEntry(IList<Record<T>> orderedRecords, double valueSum) {
      this.records = orderedRecords;
      this.valueSum = valueSum;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      CategoryMapEntry<?> that = (CategoryMapEntry<?>) o;
      // Double.compare treats NaN sums as equal and 0.0 and -0.0 as different, unlike ==.
      return Double.compare(that.valueSum, valueSum) == 0 && Objects.equals(records, that.records);
    }

    @Override
    public int hashCode() {
      return Objects.hash(records, valueSum);
    }
  }

}
