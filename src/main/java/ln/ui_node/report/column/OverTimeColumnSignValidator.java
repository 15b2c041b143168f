/*
 * Validates stacked column charts by requiring every non-zero value of a series to share one sign,
 * and the default value used for missing records to match each series' sign. validate runs only
 * when stacking is on. It first calls checkSeriesSigns, which fills a shared list of
 * series-to-sign pairs. Then checkMissingValueSign reads that list. The order matters, because the
 * second check sees only series whose sign the first step recorded. All problems are appended as
 * German UIText messages, and nothing is thrown.
 */
package ln.ui_node.report.column;

import com.lucanet.binding.collection.list.W_ObservableList;
import com.lucanet.binding.collection.set.W_ObservableSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import ln.base_data.i18n.UIText;
import ln.base_data.num.NumericData;
import ln.base_util.EqualsAndHashCodeUtil;
import ln.base_util.MathUtil;
import ln.base_util.Tuple;
import ln.ui_node.report.Category;
import ln.ui_node.report.Record;
import ln.ui_node.report.Series;
import ln.ui_node.report.validator.ModelValidator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Checks for stacked columns that all non-zero values of a series, and the default value for missing records, share
 * the same sign.
 */
final class OverTimeColumnSignValidator<T extends NumericData<T>> implements
		ModelValidator<OverTimeColumnChartModel<T>> {

	/**
	 * Values above zero are POSITIVE and all others NEGATIVE, so zero would count as NEGATIVE;
	 * both callers skip zero values before applying it.
	 */
	private static final Function<NumericData, Sign> signFunction = value -> value.doubleValue() > 0 ? Sign.POSITIVE
			: Sign.NEGATIVE;

	@Override
	public void validate(@NotNull OverTimeColumnChartModel<T> model, @NotNull List<UIText> messages) {
		if (model.propStackedColumns().isTrue()) {
			// Holds at most one entry per series, and a series with only zero values never gets
			// one.
			List<Tuple<Series, Sign>> signs = new ArrayList<>();
			checkSeriesSigns(model, messages, signs);
			checkMissingValueSign(model, messages, signs);
		}
	}

	private void checkSeriesSigns(@NotNull OverTimeColumnChartModel<T> model, @NotNull List<UIText> messages,
			@NotNull List<Tuple<Series, Sign>> signs) {
		W_ObservableList<Series> seriesList = model.propSeriesList();
		W_ObservableList<Category> categoryList = model.propCategoryList();
		for (Series series : seriesList) {
			for (Record<T> record : findRecordsOfSeries(model.propRecordSet(), series, categoryList)) {
				NumericData value = record.getValue();
				if (MathUtil.isZero(value.doubleValue())) {
					continue;
				}
				// The first non-zero record in category order fixes the series' sign, and later
				// records are judged against it. For example, values 3, -2, 5 record POSITIVE and
				// report only -2.
				Sign seriesSign = findSeriesSign(signs, series);
				if (seriesSign != null) {
					if (seriesSign != signFunction.apply(value)) {
						messages.add(UIText.textDE(
								"In der Datenreihe '%1' der Kategorie '%2' weicht das Vorzeichen des Werts '%3' "
										+ "vom Vorzeichen anderer Werte der Datenreihe ab und kann daher nicht "
										+ "dargestellt werden!")
								.param("%1", series.propTitle().get())
								.param("%2", record.getCategory().propTitle().get())
								.param("%3", value)
								.build());
					}
				} else {
					// Reached only for the first non-zero value of a series, so no duplicate entry
					// is added.
					signs.add(new Tuple<>(series, signFunction.apply(value)));
				}
			}
		}
	}

	@NotNull
	private List<Record<T>> findRecordsOfSeries(@NotNull W_ObservableSet<Record<T>> recordSet,
			@NotNull Series series, @NotNull W_ObservableList<Category> categoryList) {
		List<Record<T>> recordsOfSeries = new ArrayList<>();
		for (Record<T> record : recordSet) {
			if (EqualsAndHashCodeUtil.equals(record.getSeries(), series)) {
				recordsOfSeries.add(record);
			}
		}
		// Sorting by position in the category list makes both the deciding first value and the
		// message order follow the category order. A category not in the list gets index -1 and
		// sorts first.
		recordsOfSeries.sort(Comparator.comparingInt(r -> categoryList.indexOf(r.getCategory())));
		return recordsOfSeries;
	}

	@Nullable
	private Sign findSeriesSign(List<Tuple<Series, Sign>> signs, Series series) {
		for (Tuple<Series, Sign> tuple : signs) {
			if (tuple.getElement1().equals(series)) {
				return tuple.getElement2();
			}
		}
		return null;
	}

	private enum Sign {
		POSITIVE, NEGATIVE;
	}

	private void checkMissingValueSign(@NotNull OverTimeColumnChartModel<T> model, @NotNull List<UIText> messages,
			@NotNull List<Tuple<Series, Sign>> signs) {
		NumericData missingValue = model.propMissingRecordValue().get();
		// A NIL or zero default cannot conflict with any sign, so there is nothing to check.
		if (missingValue.isNIL() || MathUtil.isZero(missingValue.doubleValue())) {
			return;
		}
		Sign missingValueSign = signFunction.apply(missingValue);
		for (Tuple<Series, Sign> tuple : signs) {
			Series series = tuple.getElement1();
			Sign sign = tuple.getElement2();
			if (sign == null) {
				continue;
			}
			// Reports one message per series whose recorded sign differs from the default's sign.
			if (sign != missingValueSign) {
				messages.add(UIText.textDE(
						"Das Vorzeichen des Standardwerts '%1' für nicht vorhandene Werte entspricht nicht dem "
								+ "Vorzeichen der Werte aus Datenreihe '%2'!")
						.param("%1", missingValue)
						.param("%2", series.propTitle().get())
						.build());
			}
		}
	}
}
