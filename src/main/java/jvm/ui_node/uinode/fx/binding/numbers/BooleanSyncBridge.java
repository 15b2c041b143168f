/*
 * Keeps a JavaFX boolean property and a W_ObservableBoolean source in step once bindBidirectional
 * is called. Invalidations of the source pull its value in. Changes of this property, including
 * those coming from the bound JavaFX property, are pushed back to the source. Both directions
 * compare before writing, so a change that echoes back meets equal values and stops there.
 */
package jvm.ui_node.uinode.fx.binding.numbers;

import javafx.beans.property.BooleanPropertyBase;
import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

import ln.base_binding.InvalidationListener;
import ln.base_binding.bool.W_ObservableBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * Bridge for a bidirectional binding between W_ObservableBoolean and Property<Boolean>.
 */
final class BooleanSyncBridge extends BooleanPropertyBase {

  private final W_ObservableBoolean source;
  private final ChangeListener<Boolean> changeListener = this::onPropertyChanged;
  private final InvalidationListener invalidationListener = value -> pullFromSource();

  BooleanSyncBridge(@NotNull W_ObservableBoolean source) {
    super(source.isTrue());
    this.source = source;
  }

  @Override
  public Object getBean() {
    return null;
  }

  @Override
  public String getName() {
    return "SyncBridge [" + source + "]";
  }

  @Override
  public void bindBidirectional(Property<Boolean> property) {
    super.bindBidirectional(property);
    source.addInvalidationListener(invalidationListener);
    addListener(changeListener);
    // The bound property's value can be copied into this one inside super.bindBidirectional,
    // before changeListener is registered, so it is pushed to the source explicitly here.
    pushToSource();
  }

  @Override
  public void unbindBidirectional(Property<Boolean> property) {
    super.unbindBidirectional(property);
    source.removeInvalidationListener(invalidationListener);
    removeListener(changeListener);
  }

  private void pushToSource() {
    boolean value = get();
    if (source.isTrue() != value) {
      source.set(value);
    }
  }

  private void pullFromSource() {
    boolean sourceValue = source.isTrue();
    if (get() != sourceValue) {
      set(sourceValue);
    }
  }

  private void onPropertyChanged(ObservableValue observable, Boolean oldValue, Boolean newValue) {
    pushToSource();
  }
}
