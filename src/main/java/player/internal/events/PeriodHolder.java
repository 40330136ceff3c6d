/*
 * Value pairing a media uid with a DASH manifest period id, with equality, hash and string forms
 * built from both fields. PeriodChangeCollector keeps one as the current period; the id may be
 * null.
 */
package player.internal.events;

import ag.c1;

import com.bitmovin.player.core.source.MediaUid;

public final class PeriodHolder {
    public final String manifestPeriodId;
    public final MediaUid uid;

    public PeriodHolder(MediaUid uid, String manifestPeriodId) {
        c1.u(uid, "uid");
        this.uid = uid;
        this.manifestPeriodId = manifestPeriodId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodHolder)) {
            return false;
        }
        PeriodHolder periodHolder = (PeriodHolder) obj;
        if (!c1.k(this.uid, periodHolder.uid)) {
            return false;
        }
        return c1.k(this.manifestPeriodId, periodHolder.manifestPeriodId);
    }

    public int hashCode() {
        // Uses the usual 31 multiplier; a uid hashing to 2 with a null id gives 2 * 31 + 0 = 62.
        int iHashCode = this.uid.hashCode() * 31;
        String str = this.manifestPeriodId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "PeriodHolder(uid=" + this.uid + ", manifestPeriodId=" + this.manifestPeriodId + ')';
    }
}
