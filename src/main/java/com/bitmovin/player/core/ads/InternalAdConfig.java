/*
 * Value holder with final fields for internal ad settings: companion ad containers, whether ads
 * are discarded while casting, and the IMA config. equals, hashCode and toString are all based on
 * these values.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import com.bitmovin.player.core.ima.ImaConfig2;

import java.util.List;

public final class InternalAdConfig {
    /**
     * Raw list that may be null; hashCode counts a null list as 0.
     */
    public final List companionAdContainers;

    public final boolean discardAdsWhileCasting;

    public final ImaConfig2 imaConfig;

    public InternalAdConfig(List companionAdContainers, boolean discardAdsWhileCasting, ImaConfig2 imaConfig) {
        this.companionAdContainers = companionAdContainers;
        this.discardAdsWhileCasting = discardAdsWhileCasting;
        this.imaConfig = imaConfig;
    }

    @Override
    public final int hashCode() {
        List list = this.companionAdContainers;
        // A null container list contributes 0, scaled by 31, before a_2.k folds in the casting
        // flag. The IMA config hash is added last, so imaConfig must be non-null here.
        return this.imaConfig.hashCode() + androidx.emoji2.text.flatbuffer.a_2.k(
                this.discardAdsWhileCasting, (list == null ? 0 : list.hashCode()) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalAdConfig)) {
            return false;
        }
        InternalAdConfig internalAdConfig = (InternalAdConfig) obj;
        // Fields are checked in declaration order, with the boolean compared by ==, and the first
        // mismatch stops the check.
        return c1.k(this.companionAdContainers, internalAdConfig.companionAdContainers) && this.discardAdsWhileCasting == internalAdConfig.discardAdsWhileCasting && c1.k(this.imaConfig, internalAdConfig.imaConfig);
    }

    @Override
    public final String toString() {
        return "InternalAdConfig(companionAdContainers=" + this.companionAdContainers + ", discardAdsWhileCasting=" + this.discardAdsWhileCasting + ", imaConfig=" + this.imaConfig + ')';
    }
}
