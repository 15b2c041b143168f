/*
 * The two font styles a control can take, NORMAL and ITALIC, as data.
 */
package ln.ui_data.font;

import ln.base_data.Data;

public enum FontStyle implements Data {
  NORMAL, ITALIC
}
