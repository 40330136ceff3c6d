// Stand-in for Hermes Intl's collator sensitivity under the invented name the code calls (not served).
package collation;

public enum Sensitivity {
    BASE,
    ACCENT,
    CASE,
    VARIANT
}
