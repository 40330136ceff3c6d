/*
 * Stateless singleton event: any two instances count as equal, the hash is a fixed constant, and
 * toString is the bare class name.
 */
package app.commentcreation;

import com.facebook.react.uimanager.d0_2;

public final class OnAddMentionFailed extends d0_2 {
    /**
     * Use INSTANCE. Any separately built instance would still compare equal through the instanceof
     * check.
     */
    public static final OnAddMentionFailed INSTANCE = new OnAddMentionFailed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnAddMentionFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -779931297;
    }

    @Override
    public final String toString() {
        return "OnAddMentionFailed";
    }
}
