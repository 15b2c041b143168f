/*
 * Adds one German message when a chart model lacks categories or series.
 */
package ln.ui_node.report.validator;

import java.util.List;

import ln.base_data.i18n.UIText;
import ln.base_data.num.NumericData;
import ln.ui_node.report.XYChartModel;

import org.jetbrains.annotations.NotNull;

public final class ZeroCategoriesOrSeriesModelValidator<T extends NumericData<T>>
		implements ModelValidator<XYChartModel<T>> {

	@Override
	public void validate(@NotNull XYChartModel<T> model, @NotNull List<UIText> messages) {
		// Either list being empty is enough, and both empty still give a single message; records
		// are not looked at.
		if (model.propCategoryList().isEmpty() || model.propSeriesList().isEmpty()) {
			messages.add(UIText.DE("Das Diagramm enthält keine Kategorien oder keine Datenreihen!"));
		}
	}
}
