// Stand-in for Hermes Intl's NumberFormat notation option under the name the code calls (Hermes is not served).
package intl;

public enum TrackState {
    STANDARD, SCIENTIFIC, ENGINEERING, COMPACT
}
