/*
 * Keeps an XY chart's observable series list, category list and record set, two value properties,
 * and the validators fixed at construction. Subclasses choose the validators by passing them to
 * the constructor, and validate runs them in that order against this model. Each call starts an
 * empty list that every validator appends to, so the messages come out grouped in validator order.
 */
package ln.ui_node.report;

import com.lucanet.binding.collection.list.W_ObservableList;
import com.lucanet.binding.collection.set.W_ObservableSet;

import java.util.ArrayList;
import java.util.List;

import ln.base_binding.ValueChangeListener;
import ln.base_binding.notnull.NotNullProperty;
import ln.base_binding.notnull.SimpleNotNullProperty;
import ln.base_data.i18n.UIText;
import ln.base_data.num.NumericData;
import ln.base_data.other.Bool;
import ln.ui_node.report.validator.ModelValidator;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the data of an XY chart and the validators that check it.
 */
public abstract class AbstractXYChartModel<T extends NumericData<T>> implements XYChartModel<T> {

  /**
   * Created empty along with the model and never replaced, so listeners on the returned
   * collections stay attached.
   */
  private final W_ObservableList<Series> seriesList = new W_ObservableList<>();
  private final W_ObservableList<Category> categoryList = new W_ObservableList<>();
  private final W_ObservableSet<Record<T>> recordSet = new W_ObservableSet<>();
  private final NotNullProperty<T> prefMaxValue;
  private final NotNullProperty<T> missingRecordValue;
  /**
   * Kept as passed, with no copy; with no validators, validate returns an empty list.
   */
  private final ModelValidator[] validators;

  /** The value properties start at the enforced type's value. */
  protected AbstractXYChartModel(@NotNull T enforcedType, ModelValidator... validators) {
    this.prefMaxValue = new SimpleNotNullProperty<>(enforcedType);
    this.missingRecordValue = new SimpleNotNullProperty<>(enforcedType);
    this.validators = validators;
  }

  @NotNull
  @Override
  public W_ObservableList<Series> propSeriesList() {
    return seriesList;
  }

  @NotNull
  @Override
  public W_ObservableList<Category> propCategoryList() {
    return categoryList;
  }

  @NotNull
  @Override
  public W_ObservableSet<Record<T>> propRecordSet() {
    return recordSet;
  }

  @NotNull
  @Override
  public NotNullProperty<T> propPrefMaxValue() {
    return prefMaxValue;
  }

  @NotNull
  @Override
  public NotNullProperty<T> propMissingRecordValue() {
    return missingRecordValue;
  }

  /** This model has no display flags; subclasses register the listener on theirs. */
  @Override
  public void registerResetListener(ValueChangeListener<Bool> listener) {
  }

  /**
   * Does nothing either, mirroring registerResetListener.
   */
  @Override
  public void unregisterResetListener(ValueChangeListener<Bool> listener) {
  }

  /** Runs all validators on this model and returns their messages. */
  @SuppressWarnings("unchecked")
  @NotNull
  public List<UIText> validate() {
    List<UIText> messages = new ArrayList<>();
    for (ModelValidator validator : validators) {
      // The array holds raw validators, which is why validate suppresses the unchecked warning.
      // For OverTimeColumnChartModel with no categories, the zero check adds its message first.
      validator.validate(this, messages);
    }
    return messages;
  }
}
