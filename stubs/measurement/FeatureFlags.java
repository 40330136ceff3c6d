// Stand-in for Play services measurement's flags under the invented name the code calls (not served).
package measurement;

public final class FeatureFlags {
    public static final Object BACKGROUND_FLAG = "measurement.background_session_end";
}
