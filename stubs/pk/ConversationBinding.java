// Stand-in for the UID2 SDK's successful identity generation result (the UID2 service can't be had here).
package pk;

import qk.UserIdentity;

public final class ConversationBinding implements PostButtonThemeAction {
    public final UserIdentity identity;

    public ConversationBinding(UserIdentity identity) {
        this.identity = identity;
    }
}
