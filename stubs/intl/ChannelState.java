// Stand-in for Hermes Intl's NumberFormat compactDisplay option under the name the code calls (Hermes is not served).
package intl;

public enum ChannelState {
    SHORT, LONG
}
