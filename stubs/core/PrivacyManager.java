// Stand-in for the Airship SDK's privacy manager (Airship is not served): which features are on, all at first.
package core;

public final class PrivacyManager {
    private FeatureSet enabled = new FeatureSet((1 << FeatureSet.NAMES.length) - 1);

    public synchronized FeatureSet getEnabledFeatures() {
        return enabled;
    }

    public synchronized void setEnabledFeatures(FeatureSet features) {
        enabled = features;
    }

    public synchronized void setEnabled(FeatureSet features) {
        enabled = features;
    }

    public synchronized boolean isEnabled(FeatureSet features) {
        return (enabled.bits & features.bits) == features.bits;
    }

    public synchronized void disable(FeatureSet features) {
        enabled = new FeatureSet(enabled.bits & ~features.bits);
    }
}
