// Stand-in for an unidentified library value formatter interface (AppUtils formats a number for display).
package formatting;

public interface ValueFormatter {
  Object format(Object value);
}
