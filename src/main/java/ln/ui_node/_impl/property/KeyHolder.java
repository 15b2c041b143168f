package ln.ui_node._impl.property;

/**
 * Keys of the layout properties store.
 */
public final class KeyHolder {

  private KeyHolder() {
  }

  public enum Labeled {
    FONT_SIZE, FONT_FAMILY, FONT_STYLE, FONT_WEIGHT, TEXT_FILL, PROMPT_TEXT_FILL, HIGHLIGHT_FILL,
    HIGHLIGHT_TEXT_FILL, DISPLAY_CARET
  }
}
