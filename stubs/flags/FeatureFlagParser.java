// Stand-in for an outside SDK's flag parser under the invented name the merged OMID class calls (flags.FeatureFlagParser;
// its SDK is not served): a JSON list becomes a flag with that list as its parameters; any other value gives null.
package flags;

import in.a_2;
import in.h_2;

public final class FeatureFlagParser {
    private FeatureFlagParser() {
    }

    public static FeatureFlag parse(h_2 value) {
        return value.value instanceof a_2 ? new FeatureFlag(value) : null;
    }
}
