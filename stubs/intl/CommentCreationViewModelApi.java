// Stand-in for Hermes Intl's NumberFormat currencyDisplay option under the name the code calls (Hermes is not served).
package intl;

public enum CommentCreationViewModelApi {
    SYMBOL, NARROWSYMBOL, CODE, NAME
}
