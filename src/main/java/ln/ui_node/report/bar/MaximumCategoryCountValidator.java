/*
 * Adds a German warning to the messages when a chart model has more categories than a bar chart
 * can show legibly.
 */
package ln.ui_node.report.bar;

import java.util.List;

import ln.base_data.i18n.UIText;
import ln.base_data.num.NumericData;
import ln.ui_node.report.XYChartModel;
import ln.ui_node.report.validator.ModelValidator;

import org.jetbrains.annotations.NotNull;

/**
 * Warns when a bar chart has more categories than it can show legibly.
 */
public class MaximumCategoryCountValidator<T extends NumericData<T>> implements ModelValidator<XYChartModel<T>> {

  public static final int MAXIMUM_CATEGORY_COUNT = 50;

  @Override
  public void validate(@NotNull XYChartModel<T> model, @NotNull List<UIText> out) {
    // Strictly greater: 50 categories pass and 51 add the message; series and records play no
    // part.
    if (model.propCategoryList().size() > MAXIMUM_CATEGORY_COUNT) {
      // The limit is joined into the text, so changing the constant also changes the message.
      out.add(UIText.DE("Balkendiagramme können höchstens " + MAXIMUM_CATEGORY_COUNT + " Kategorien übersichtlich darstellen!"));
    }
  }
}
