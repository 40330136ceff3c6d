/*
 * TrackStateKt case carrying the id of a signed-in user; equality and hashing use only that id.
 */
package events.comment;

import ag.c1;
import util.AnimationUtils2;

public final class SSOLoggedIn extends TrackStateKt {
    public final String userId;

    /**
     * Stores the id without passing it through c1.u, unlike the ViewActionType classes that take
     * ids.
     */
    public SSOLoggedIn(String userId) {
        this.userId = userId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SSOLoggedIn)) {
            return false;
        } else {
            SSOLoggedIn that = (SSOLoggedIn) other;
            if (!c1.k(this.userId, that.userId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Calls userId.hashCode() directly, so this needs a non-null userId.
     */
    public final int hashCode() {
        return this.userId.hashCode();
    }

    public final String toString() {
        return AnimationUtils2.q(new StringBuilder("SSOLoggedIn(userId="), this.userId, ")");
    }


}
