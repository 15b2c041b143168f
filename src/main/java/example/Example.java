/*
 * Runs in two stages. printReports builds a ranking bar chart, a column chart and a perspective
 * handler on the main thread and prints their results. Then Platform.startup starts the JavaFX
 * runtime and runs showWindow on its application thread. showWindow builds three controls, hooks
 * listeners that print their new values, and shows the controls in one window.
 */
package example;

import java.util.List;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import jvm.ui_node.uinode.fx.control.FXCheckBox;
import jvm.ui_node.uinode.fx.control.FXRadioButton;
import jvm.ui_node.uinode.fx.control.FXTextField;

import ln.base_binding.ObservableValue;
import ln.base_binding.bool.W_ObservableBoolean;
import ln.base_data.Data;
import ln.base_data.num.Decimal;
import ln.base_data.other.Bool;
import ln.base_data.text.Text;
import ln.ui_data.Paint;
import ln.ui_data.font.FontWeight;
import ln.ui_node.UINode;
import ln.ui_node.perspective_pane.container.PerspectiveContainer;
import ln.ui_node.perspective_pane.handler.PerspectiveNodeHandler;
import ln.ui_node.perspective_pane.perspective.PerspectiveModel;
import ln.ui_node.report.Category;
import ln.ui_node.report.DefaultRecord;
import ln.ui_node.report.Series;
import ln.ui_node.report.bar.AbstractBarChartModel;
import ln.ui_node.report.bar.RankingBarChartModel;
import ln.ui_node.report.column.OverTimeColumnChartModel;

/**
 * The library's example: prints a few report models, then opens a window with three controls and
 * prints their data when it changes. Start it with {@code mvn -q compile exec:java}; it needs a display.
 */
public final class Example {

  public static void main(String[] args) {
    printReports();
    // Platform.startup may be called only once per process; the method reference runs on the
    // JavaFX application thread, not on main.
    Platform.startup(Example::showWindow);
  }

  private static void printReports() {
    Series year = new Series(Text.valueOf("2026"));
    Category north = new Category(Text.valueOf("Nord"));
    Category south = new Category(Text.valueOf("Süd"));
    // The chart model comes from the factory and is filled with one series, two categories and two
    // records: north with 12 and south with -3.
    RankingBarChartModel<Decimal> ranking = AbstractBarChartModel.createChartModel(
      () -> new RankingBarChartModel<>(Decimal.valueOf(0)), List.of(year), List.of(north, south),
      List.of(new DefaultRecord<>(year, north, Decimal.valueOf(12)), new DefaultRecord<>(year, south, Decimal.valueOf(-3))));
    // Each category is printed in the order sortedCategories gives, together with the valueSum of
    // its records.
    for (Category category : ranking.sortedCategories()) {
      System.out.println("Rang: " + category.propTitle().get() + " = " + ranking.recordsByCategory().get(category).valueSum);
    }
    System.out.println("Maximum: " + ranking.maxValue());
    ranking.validate().forEach(message -> System.out.println("Rangliste: " + message));

    OverTimeColumnChartModel<Decimal> columns = new OverTimeColumnChartModel<>(Decimal.valueOf(0));
    // The column model is filled step by step through its list and set properties rather than
    // through a factory.
    columns.propSeriesList().injectAll(List.of(year));
    columns.propCategoryList().injectAll(List.of(north, south));
    columns.propRecordSet().injectAll(List.of(new DefaultRecord<>(year, north, Decimal.valueOf(5)),
      new DefaultRecord<>(year, south, Decimal.valueOf(-2))));
    columns.propStackedColumns().set(true);
    columns.validate().forEach(message -> System.out.println("Säulen: " + message));

    // A perspective titled Übersicht whose content is a text field without an owner.
    PerspectiveModel overview = new PerspectiveModel() {
      @Override
      public Data getTitle() {
        return Text.valueOf("Übersicht");
      }

      @Override
      public UINode createContent() {
        return new FXTextField(null);
      }
    };
    // The container always reports its perspective as selected and enabled.
    PerspectiveNodeHandler handler = PerspectiveNodeHandler.of(new PerspectiveContainer() {
      @Override
      public PerspectiveModel getPerspective() {
        return overview;
      }

      @Override
      public ObservableValue<Bool> propSelected() {
        return W_ObservableBoolean.of(true);
      }

      @Override
      public boolean isEnabled() {
        return true;
      }
    });
    System.out.println("Perspektive: " + handler.getTitle());
  }

  private static void showWindow() {
    FXCheckBox box = new FXCheckBox(null);
    box.propText().set(Text.valueOf("Aktiv"));
    box.propSelected().addChangeListener((observable, oldValue, value) -> System.out.println("Aktiv: " + value));
    FXRadioButton<String> radio = new FXRadioButton<>(null, "A");
    radio.propText().set(Text.valueOf("Option A"));
    // Set before the change listener is added, so this switch from A to B is not printed; only
    // later changes are.
    radio.propData().set("B");
    radio.propData().addChangeListener((observable, oldValue, value) -> System.out.println("Option: " + value));
    FXTextField field = new FXTextField(null);
    field.propFontWeight().set(FontWeight.BOLD);
    // Listens on the JavaFX text property, so every edit in the field prints the whole current
    // text.
    field.textProperty().addListener((observable, oldValue, value) -> System.out.println("Text: " + value));
    Stage stage = new Stage();
    stage.setTitle("Example");
    // The three controls stack vertically, 8 pixels apart, in a 300 by 120 scene.
    stage.setScene(new Scene(new VBox(8, box, radio, field), 300, 120));
    stage.show();
    // The fills live in the skin, which exists once the window is shown.
    field.propTextFill().set(Paint.rgb(0, 0, 160));
  }
}
