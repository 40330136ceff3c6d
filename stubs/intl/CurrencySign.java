// Stand-in for Hermes Intl's NumberFormat currencySign option under the name the code calls (Hermes is not served).
package intl;

public enum CurrencySign {
    STANDARD, ACCOUNTING
}
