/*
 * Checks validation of the over-time column model for stacked columns. In stacked mode, every
 * value in a series, and the missing-record value too, must share one sign. Each test builds a
 * single-series model over four months and compares the German messages.
 */
package ln.ui_node.report.column;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.num.Decimal;
import ln.base_data.text.Text;
import ln.ui_node.report.Category;
import ln.ui_node.report.DefaultRecord;
import ln.ui_node.report.Series;

import org.junit.jupiter.api.Test;

class OverTimeColumnChartModelTest {

	private final Series sales = new Series(Text.valueOf("Umsatz"));
	private final Series costs = new Series(Text.valueOf("Kosten"));
	private final List<Category> months = List.of(new Category(Text.valueOf("Jan")),
			new Category(Text.valueOf("Feb")), new Category(Text.valueOf("Mär")), new Category(Text.valueOf("Apr")));

	/**
	 * Records are inserted from the last month back to the first, and only for the values given;
	 * months beyond them are left without a record.
	 */
	private OverTimeColumnChartModel<Decimal> model(Series series, double... values) {
		OverTimeColumnChartModel<Decimal> model = new OverTimeColumnChartModel<>(Decimal.valueOf(0));
		model.propSeriesList().injectAll(List.of(series));
		model.propCategoryList().injectAll(months);
		List<DefaultRecord<Decimal>> records = new ArrayList<>();
		for (int i = values.length - 1; i >= 0; i--) {
			records.add(new DefaultRecord<>(series, months.get(i), Decimal.valueOf(values[i])));
		}
		model.propRecordSet().injectAll(records);
		return model;
	}

	@Test
	void stackedColumnsReportDifferingSigns() {
		// Values 0, 3, -2, -1: unstacked columns raise no problem. Stacked, the two negative
		// values each yield a message, and March comes first although its record was inserted
		// after April's.
		OverTimeColumnChartModel<Decimal> model = model(sales, 0, 3, -2, -1);
		assertEquals(List.of(), model.validate());
		model.propStackedColumns().set(true);
		List<String> messages = new ArrayList<>();
		model.validate().forEach(text -> messages.add(text.toString()));
		assertEquals(2, messages.size());
		assertEquals("In der Datenreihe 'Umsatz' der Kategorie 'Mär' weicht das Vorzeichen des Werts '-2' vom "
				+ "Vorzeichen anderer Werte der Datenreihe ab und kann daher nicht dargestellt werden!", messages.get(0));
	}

	@Test
	void missingRecordValueWithAnotherSign() {
		// Only January (4) and February (0) have records; March and April take the missing value.
		OverTimeColumnChartModel<Decimal> model = model(costs, 4, 0);
		model.propStackedColumns().set(true);
		// A missing value of -1.5 clashes with the positive 4 and is reported once. Setting it to
		// Decimal.NIL clears the message.
		model.propMissingRecordValue().set(Decimal.valueOf(-1.5));
		assertEquals("Das Vorzeichen des Standardwerts '-1.5' für nicht vorhandene Werte entspricht nicht dem "
				+ "Vorzeichen der Werte aus Datenreihe 'Kosten'!", model.validate().get(0).toString());
		assertEquals(1, model.validate().size());
		model.propMissingRecordValue().set(Decimal.NIL);
		assertEquals(List.of(), model.validate());
	}
}
