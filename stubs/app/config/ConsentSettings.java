// Stand-in for Play services measurement internals: the consent settings under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class ConsentSettings {
    public final boolean analyticsAllowed;

    public ConsentSettings(boolean analyticsAllowed) {
        this.analyticsAllowed = analyticsAllowed;
    }

    public boolean isAnalyticsAllowed() {
        return analyticsAllowed;
    }

    /** A source of lower or equal number takes precedence over the current one. */
    public static boolean canOverride(int proposed, int current) {
        return proposed <= current;
    }
}
