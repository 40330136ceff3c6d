// Stand-in for an outside converter interface that app.support.MiscHelpers implements under the bare invented name k_2 (no import: it resolves in this package); not served: convert gives a value's text.
package app.support;

public interface k_2 {
    String convert(Object value);
}
