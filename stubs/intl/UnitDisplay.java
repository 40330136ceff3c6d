// Stand-in for Hermes Intl's NumberFormat unitDisplay option under the name the code calls (Hermes is not served).
package intl;

public enum UnitDisplay {
    SHORT, NARROW, LONG
}
