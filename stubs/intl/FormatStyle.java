// Stand-in for Hermes Intl's NumberFormat style option under the name the code calls (Hermes is not served).
package intl;

public enum FormatStyle {
    DECIMAL, PERCENT, CURRENCY, UNIT
}
