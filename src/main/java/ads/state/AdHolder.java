/*
 * Immutable value pairing an ad with its event listener; equals passes both field pairs to c1.k,
 * and hashCode combines them as ad hash times 31 plus listener hash.
 */
package ads.state;

import ag.c1;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.core.ads.AdEventsListener;

public final class AdHolder {

    public final Ad ad;

    public final AdEventsListener videoAdPlayerCallback;

    public AdHolder(Ad ad, AdEventsListener videoAdPlayerCallback) {
        this.ad = ad;
        this.videoAdPlayerCallback = videoAdPlayerCallback;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdHolder)) {
            return false;
        }
        AdHolder adHolder = (AdHolder) obj;
        return c1.k(this.ad, adHolder.ad) && c1.k(this.videoAdPlayerCallback, adHolder.videoAdPlayerCallback);
    }

    public int hashCode() {
        // Both fields are dereferenced, so a null ad or listener throws NullPointerException here;
        // ad hash 2 and listener hash 5 give 2*31+5 = 67.
        return this.videoAdPlayerCallback.hashCode() + (this.ad.hashCode() * 31);
    }

    public String toString() {
        return "AdHolder(ad=" + this.ad + ", videoAdPlayerCallback=" + this.videoAdPlayerCallback + ')';
    }
}
