/*
 * Immutable snapshot of an ad break, an ad item and an optional AdHolder; withAdHolder builds a
 * copy that keeps the break and item but takes a new holder, and equals passes all three field
 * pairs to c1.k.
 */
package ads.state;

import ag.c1;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdItem;

public final class AdState {

    public final AdBreak adBreak;

    public final AdItem adItem;

    public final AdHolder adHolder;

    public AdState(AdBreak adBreak, AdItem adItem, AdHolder adHolder) {
        this.adBreak = adBreak;
        this.adItem = adItem;
        this.adHolder = adHolder;
    }

    public static AdState withAdHolder(AdState adState, AdHolder adHolder) {
        return new AdState(adState.adBreak, adState.adItem, adHolder);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdState)) {
            return false;
        }
        AdState adState = (AdState) obj;
        return c1.k(this.adBreak, adState.adBreak) && c1.k(this.adItem, adState.adItem) && c1.k(this.adHolder, adState.adHolder);
    }

    public int hashCode() {
        // adBreak and adItem are dereferenced without a null check, while a null adHolder adds 0;
        // hashes 1, 2 and null give (1*31+2)*31+0 = 1023.
        int hashCode = ((this.adBreak.hashCode() * 31) + this.adItem.hashCode()) * 31;
        AdHolder adHolder = this.adHolder;
        return hashCode + (adHolder == null ? 0 : adHolder.hashCode());
    }

    public String toString() {
        return "AdState(adBreak=" + this.adBreak + ", adItem=" + this.adItem + ", adHolder=" + this.adHolder + ')';
    }
}
