/*
 * ViewActionType carrying a user id; equality and hashing use only that id.
 */
package events.comment;

import ag.c1;
import util.AnimationUtils2;

public final class OpenPublisherProfile extends ViewActionType {
    public final String userId;

    public OpenPublisherProfile(String userId) {
        super();
        // Passed to c1.u with its name before being stored; hashCode below dereferences it.
        c1.u(userId, "userId");
        this.userId = userId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenPublisherProfile)) {
            return false;
        } else {
            OpenPublisherProfile that = (OpenPublisherProfile) other;
            if (!c1.k(this.userId, that.userId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Delegates to the String hash of userId, consistent with equals on the same field.
     */
    public final int hashCode() {
        return this.userId.hashCode();
    }

    public final String toString() {
        return AnimationUtils2.q(new StringBuilder("OpenPublisherProfile(userId="), this.userId, ")");
    }
}
