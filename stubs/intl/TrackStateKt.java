// Stand-in for Hermes Intl's NumberFormat signDisplay option under the name the code calls (Hermes is not served).
package intl;

public enum TrackStateKt {
    AUTO, ALWAYS, NEVER, EXCEPTZERO
}
