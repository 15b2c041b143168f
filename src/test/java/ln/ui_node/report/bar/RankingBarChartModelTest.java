/*
 * Checks the ranking bar-chart model. It sums each category's values over all series, filling a
 * gap with the missing-record value. It ranks categories by those sums and derives the value range
 * from them. Every change to sort order, missing value, preferred maximum, records, categories or
 * series triggers a fresh computation. Reset listeners and the validation messages are checked as
 * well.
 */
package ln.ui_node.report.bar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import ln.base_binding.ValueChangeListener;
import ln.base_data.other.Bool;
import ln.base_data.num.Decimal;
import ln.base_data.text.Text;
import ln.ui_node.report.Category;
import ln.ui_node.report.DefaultRecord;
import ln.ui_node.report.Record;
import ln.ui_node.report.Series;

import org.junit.jupiter.api.Test;

class RankingBarChartModelTest {

  private final Series s1 = new Series(Text.valueOf("2025"));
  private final Series s2 = new Series(Text.valueOf("2026"));
  private final Category north = new Category(Text.valueOf("Nord"));
  private final Category south = new Category(Text.valueOf("Süd"));
  private final Category west = new Category(Text.valueOf("West"));

  private static Record<Decimal> rec(Series s, Category c, double v) {
    return new DefaultRecord<>(s, c, Decimal.valueOf(v));
  }

  /**
   * Builds the model from the two series, the three categories and the given records through the
   * factory, so each test starts from a computed state.
   */
  private RankingBarChartModel<Decimal> model(List<Record<Decimal>> records) {
    return AbstractBarChartModel.createChartModel(() -> new RankingBarChartModel<>(Decimal.valueOf(0)),
      List.of(s1, s2), List.of(north, south, west), records);
  }

  private static List<String> messages(RankingBarChartModel<Decimal> model) {
    List<String> texts = new ArrayList<>();
    model.validate().forEach(text -> texts.add(text.toString()));
    return texts;
  }

  @Test
  void ranksCategoriesBySummedValue() {
    // Sums: north 2+3=5, south 9, west 1+1=2, giving the descending order south, north, west and a
    // maximum of 9.
    RankingBarChartModel<Decimal> model = model(List.of(rec(s1, north, 2), rec(s2, north, 3), rec(s1, south, 9),
      rec(s1, west, 1), rec(s2, west, 1)));
    assertEquals(List.of(south, north, west), List.of(model.sortedCategories().get(0), model.sortedCategories().get(1),
      model.sortedCategories().get(2)));
    assertEquals(9, model.maxValue());
    assertEquals(0, model.minValue());
    // With two series, two colour steps are expected.
    assertEquals(2, model.potentialColorSteps());
    assertTrue(model.hasMultipleSeries());
    // South has no 2026 record, so its entry holds a filled-in record for s2 at index 1 with the
    // missing value 0.
    RankingBarChartModel.CategoryMapEntry<Decimal> south = model.recordsByCategory().get(this.south);
    assertSame(s2, south.records.get(1).getSeries());
    assertEquals(0, south.records.get(1).getValue().doubleValue());
    assertEquals(List.of(), messages(model));
  }

  @Test
  void recomputesAfterEachChange() {
    // Sums: north 4+0=4, south 6-1=5, west 0. South leads in descending order, west in ascending
    // order, and the maximum is 5.
    RankingBarChartModel<Decimal> model = model(List.of(rec(s1, north, 4), rec(s1, south, 6), rec(s2, south, -1)));
    assertSame(south, model.sortedCategories().get(0));
    model.propSortOrder().set(SortOrder.ASCENDING);
    assertSame(west, model.sortedCategories().get(0));
    assertEquals(5, model.maxValue());
    // With a missing value of 2: north 4+2=6, south 5, west 2+2=4, so the maximum becomes 6.
    model.propMissingRecordValue().set(Decimal.valueOf(2));
    assertEquals(6, model.recordsByCategory().get(north).valueSum);
    assertEquals(6, model.maxValue());
    // A preferred maximum of 100 raises the scale above the largest sum.
    model.propPrefMaxValue().set(Decimal.valueOf(100));
    assertEquals(100, model.maxValue());
    // injectAll adds to the existing records: west becomes 2+200=202, which exceeds the preferred
    // 100.
    model.propRecordSet().injectAll(List.of(rec(s2, west, 200)));
    assertEquals(202, model.maxValue());
    Category east = new Category(Text.valueOf("Ost"));
    // Both lists grow by one, so there are three series. East, with only missing values, sums to
    // 3×2=6, the lowest, so it leads in ascending order.
    model.propCategoryList().injectAll(List.of(east));
    model.propSeriesList().injectAll(List.of(new Series(Text.valueOf("2027"))));
    assertSame(east, model.sortedCategories().get(0));
    assertEquals(6, model.recordsByCategory().get(east).valueSum);
  }

  @Test
  void resetListenersHearDisplayFlags() {
    RankingBarChartModel<Decimal> model = model(List.of());
    List<Bool> heard = new ArrayList<>();
    // The listener receives the new value of each display flag it is registered for.
    ValueChangeListener<Bool> listener = (observable, oldValue, newValue) -> heard.add(newValue);
    model.registerResetListener(listener);
    model.propShowValues().set(true);
    model.propPercentageValues().set(true);
    // After unregistering, the later change to showValues is not heard, so only two entries
    // remain.
    model.unregisterResetListener(listener);
    model.propShowValues().set(false);
    assertEquals(List.of(Bool.TRUE, Bool.TRUE), heard);
  }

  @Test
  void validationReportsEachProblem() {
    // North/2025 appears three times, giving one duplicate message for each extra record. The two
    // negatives, -3 and -1, give a single negative-value message.
    RankingBarChartModel<Decimal> model = model(List.of(rec(s1, north, 1), rec(s1, north, 2), rec(s1, north, -3),
      rec(s2, south, -1)));
    assertEquals(List.of(
      "Die Kombination aus Kategorie 'Nord' und Serie '2025' wurde mehrfach definiert!",
      "Die Kombination aus Kategorie 'Nord' und Serie '2025' wurde mehrfach definiert!",
      "Balkendiagramme sind für die Darstellung von negativen Werten nicht ausgelegt!"), messages(model));

    // A model with neither categories nor series reports one problem and a maximum of 0.
    RankingBarChartModel<Decimal> empty = new RankingBarChartModel<>(Decimal.valueOf(0));
    assertEquals(List.of("Das Diagramm enthält keine Kategorien oder keine Datenreihen!"), messages(empty));
    assertEquals(0, empty.maxValue());
    List<Category> many = new ArrayList<>();
    // The <= bound creates one category more than the allowed maximum.
    for (int i = 0; i <= MaximumCategoryCountValidator.MAXIMUM_CATEGORY_COUNT; i++) {
      many.add(new Category(Text.valueOf("K" + i)));
    }
    empty.propSeriesList().injectAll(List.of(s1));
    empty.propCategoryList().injectAll(many);
    assertEquals(List.of("Balkendiagramme können höchstens 50 Kategorien übersichtlich darstellen!"), messages(empty));
  }
}
