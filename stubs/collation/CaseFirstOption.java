// Stand-in for Hermes Intl's caseFirst option under the invented name the code calls (not served).
package collation;

public enum CaseFirstOption {
    UPPER,
    LOWER,
    FALSE
}
