// Stand-in for Hermes Intl's platform number formatter interface (IPlatformNumberFormatter; Hermes is not served): the type
// the formatter's setters return.
package intl;

public interface State {
}
