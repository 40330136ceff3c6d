// Stand-in for the Airship SDK's privacy feature set (Airship is not served), under the name the code calls: a bit set of
// named features.
package core;

import java.util.ArrayList;
import java.util.List;

public final class FeatureSet {
    public static final String[] NAMES = {"push", "contacts", "message_center", "analytics", "tags_and_attributes", "in_app_automation", "feature_flags"};
    public final int bits;

    public FeatureSet(int bits) {
        this.bits = bits;
    }

    public static FeatureSet combined(List<FeatureSet> sets) {
        int bits = 0;
        for (FeatureSet s : sets) bits |= s.bits;
        return new FeatureSet(bits);
    }

    public FeatureSet plus(FeatureSet other) {
        return new FeatureSet(bits | other.bits);
    }

    public List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) if ((bits & (1 << i)) != 0) out.add(NAMES[i]);
        return out;
    }
}
