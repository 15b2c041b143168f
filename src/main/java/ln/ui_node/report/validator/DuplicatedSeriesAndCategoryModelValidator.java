/*
 * Reports each record whose series-and-category pair was already used by an earlier record in the
 * model's record set. Pairs seen so far are kept in a set for one validate call. A pair occurring
 * three times yields two messages, one for each repeat after the first.
 */
package ln.ui_node.report.validator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ln.base_data.i18n.UIText;
import ln.base_data.num.NumericData;
import ln.base_util.EqualsAndHashCodeUtil;
import ln.base_util.Tuple;
import ln.ui_node.report.Category;
import ln.ui_node.report.Record;
import ln.ui_node.report.Series;
import ln.ui_node.report.XYChartModel;

import org.jetbrains.annotations.NotNull;

public final class DuplicatedSeriesAndCategoryModelValidator<T extends NumericData<T>>
		implements ModelValidator<XYChartModel<T>> {

	@Override
	public void validate(@NotNull XYChartModel<T> model, @NotNull List<UIText> messages) {
		Set<Tuple<Series, Category>> combinations = new HashSet<>();
		for (Record<T> record : model.propRecordSet()) {
			Category category = record.getCategory();
			Series series = record.getSeries();
			// Membership is tested with EqualsAndHashCodeUtil.equals on both elements rather than
			// the set's own contains.
			if (containsCombination(category, series, combinations)) {
				messages.add(UIText.textDE("Die Kombination aus Kategorie '%1' und Serie '%2' wurde mehrfach definiert!")
						.param("%1", category.propTitle().get())
						.param("%2", series.propTitle().get()).build());
				// The pair is already stored, so it is not added again.
				continue;
			}
			combinations.add(new Tuple<>(series, category));
		}
	}

	private boolean containsCombination(Category category, Series series, Set<Tuple<Series, Category>> combinations) {
		// Linear scan over all stored pairs, matching the series against element 1 and the
		// category against element 2.
		for (Tuple<Series, Category> t : combinations) {
			if (EqualsAndHashCodeUtil.equals(t.getElement1(), series)
					&& EqualsAndHashCodeUtil.equals(t.getElement2(), category)) {
				return true;
			}
		}
		return false;
	}

}
