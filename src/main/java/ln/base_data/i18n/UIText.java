package ln.base_data.i18n;

import ln.base_data.Data;

import org.jetbrains.annotations.NotNull;

/**
 * A text shown to the user; its {@code toString()} is the (German) text.
 */
public final class UIText {

  private final String text;

  private UIText(@NotNull String text) {
    this.text = text;
  }

  @NotNull
  public static UIText DE(@NotNull String text) {
    return new UIText(text);
  }

  /** A builder that puts the display text of values in place of their keys. */
  @NotNull
  public static Builder textDE(@NotNull String text) {
    return new Builder(text);
  }

  @Override
  public String toString() {
    return text;
  }

  public static final class Builder {

    private String text;

    private Builder(@NotNull String text) {
      this.text = text;
    }

    @NotNull
    public Builder param(@NotNull String key, @NotNull Data value) {
      text = text.replace(key, value.toString());
      return this;
    }

    @NotNull
    public UIText build() {
      return new UIText(text);
    }
  }
}
