package ln.base_binding.bool;

/**
 * A writable observable boolean that hands each change to {@link #changed(boolean, boolean)}.
 */
public abstract class W_ChangeAwareBoolean extends W_AbstractObservableBoolean {

  protected W_ChangeAwareBoolean(boolean initialValue) {
    super(initialValue);
  }

  @Override
  protected final void invalidated() {
    // A boolean that changed was the opposite before.
    changed(isFalse(), isTrue());
  }

  protected abstract void changed(boolean oldValue, boolean newValue);
}
