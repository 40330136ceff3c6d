/*
 * Wraps one optional replace-content duration as an AdConfig value. A null duration is allowed,
 * and equals and hashCode cover only this one field.
 */
package com.bitmovin.player.core.ad;

import ag.c1;

import com.bitmovin.player.api.advertising.AdConfig;

public final class DefaultAdConfig implements AdConfig {
    public final Double replaceContentDuration;

    public DefaultAdConfig(Double d) {
        this.replaceContentDuration = d;
    }

    @Override // com.bitmovin.player.api.advertising.AdConfig
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override
    public int hashCode() {
        // A null duration maps to 0; otherwise the Double's own hash is used, so configs with
        // equal durations hash alike.
        if (getReplaceContentDuration() == null) {
            return 0;
        }
        return getReplaceContentDuration().hashCode();
    }

    @Override
    public String toString() {
        return "DefaultAdConfig(replaceContentDuration=" + getReplaceContentDuration() + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultAdConfig)) {
            return false;
        }
        return c1.k(getReplaceContentDuration(), ((DefaultAdConfig) other).getReplaceContentDuration());
    }
}
