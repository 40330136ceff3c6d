// Stand-in for an outside SDK's flag value under the invented name the merged OMID class calls (flags.FeatureFlag; its SDK
// is not served): its parameters (a JSON value; a list of option names), and the two fixed flags.
package flags;

import in.h_2;

public final class FeatureFlag {
    public static final FeatureFlag PRIMARY = new FeatureFlag(h_2.NULL);
    public static final FeatureFlag FALLBACK = new FeatureFlag(h_2.NULL);

    private final h_2 params;

    public FeatureFlag(h_2 params) {
        this.params = params;
    }

    public h_2 getParams() {
        return params;
    }
}
