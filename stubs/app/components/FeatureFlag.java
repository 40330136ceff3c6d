// Stand-in for the Airship SDK's privacy feature names under the invented name the code calls (Airship is not served):
// subscription lists are edited under the tags-and-attributes feature of core.FeatureSet.
package app.components;

import core.FeatureSet;

public final class FeatureFlag {
    public static final FeatureSet SUBSCRIPTIONS = new FeatureSet(1 << 4);

    private FeatureFlag() {
    }
}
