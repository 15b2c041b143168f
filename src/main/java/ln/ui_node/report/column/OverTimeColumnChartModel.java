package ln.ui_node.report.column;

import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_data.num.NumericData;
import ln.ui_node.report.AbstractXYChartModel;
import ln.ui_node.report.validator.DuplicatedSeriesAndCategoryModelValidator;
import ln.ui_node.report.validator.ZeroCategoriesOrSeriesModelValidator;

import org.jetbrains.annotations.NotNull;

/**
 * Model for column charts over time, with categories as points in time.
 */
public final class OverTimeColumnChartModel<T extends NumericData<T>> extends AbstractXYChartModel<T> {

	private final W_ObservableBoolean stackedColumns = W_ObservableBoolean.of(false);

	public OverTimeColumnChartModel(@NotNull T valueType) {
		super(valueType, new ZeroCategoriesOrSeriesModelValidator<>(),
				new DuplicatedSeriesAndCategoryModelValidator<>(),
				new OverTimeColumnSignValidator<>());
	}

	/** Whether the series are stacked in one column per category. */
	@NotNull
	public W_ObservableBoolean propStackedColumns() {
		return stackedColumns;
	}
}
