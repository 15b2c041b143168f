package ln.ui_node.report.bar;

import java.util.List;

import ln.base_data.i18n.UIText;
import ln.base_data.num.NumericData;
import ln.ui_node.report.Record;
import ln.ui_node.report.validator.ModelValidator;

import org.jetbrains.annotations.NotNull;

/**
 * This {@link ModelValidator} validates to produce warnings for the case if
 * bar charts showing negative values (which is unsupported for bar charts).
 */
public class NegativeValuesValidator<T extends NumericData<T>> implements ModelValidator<BarChartModel<T>> {
  @Override
  public void validate(@NotNull BarChartModel<T> model, @NotNull List<UIText> out) {
    // One negative record is enough to add the warning, and it is added only once. Zero does not
    // count as negative. The model itself is never changed.
    if (!model.propRecordSet().anyMatch((r) -> r.getValue().doubleValue() < 0.0)) {
      return;
    }
    out.add(UIText.DE("Balkendiagramme sind für die Darstellung von negativen Werten nicht ausgelegt!"));
  }
}
