/*
 * ViewActionType carrying a url string; equality and hashing depend only on that url.
 */
package events.comment;

import ag.c1;
import util.AnimationUtils2;

public final class CommunityGuidelinesPressed extends ViewActionType {
    /**
     * The constructor accepts any value, including null.
     */
    public final String url;

    public CommunityGuidelinesPressed(String url) {
        super();
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunityGuidelinesPressed)) {
            return false;
        } else {
            CommunityGuidelinesPressed that = (CommunityGuidelinesPressed) other;
            if (!c1.k(this.url, that.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Calls url.hashCode() directly, so this needs a non-null url, while equals goes through c1.k
     * and has no such dereference.
     */
    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return AnimationUtils2.q(new StringBuilder("CommunityGuidelinesPressed(url="), this.url, ")");
    }
}
