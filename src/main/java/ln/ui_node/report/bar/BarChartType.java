/*
 * The kinds of bar chart; RANKING is the only one defined.
 */
package ln.ui_node.report.bar;

public enum BarChartType {
  RANKING
}
