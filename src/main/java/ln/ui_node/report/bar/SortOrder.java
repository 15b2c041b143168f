/*
 * The two directions in which a bar chart model's propSortOrder can sort.
 */
package ln.ui_node.report.bar;

public enum SortOrder {
  ASCENDING, DESCENDING
}
