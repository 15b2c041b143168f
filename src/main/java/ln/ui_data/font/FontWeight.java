/*
 * The two font weights a control can take, NORMAL and BOLD, as data.
 */
package ln.ui_data.font;

import ln.base_data.Data;

public enum FontWeight implements Data {
  NORMAL, BOLD
}
