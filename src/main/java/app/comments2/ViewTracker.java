/*
 * On each tracked view, reads the observer's sanitizedPageId and, when it is non-null, passes it
 * to MiscHelpers.restoreBase64Uri.
 */
package app.comments2;

import android.view.View;

import app.ads3.ChatSessionObserver;
import app.login.LoginPromptSource;

public final class ViewTracker {

    public final ChatSessionObserver sdkManager;

    public ViewTracker(ChatSessionObserver sdkManager) {
        ag.c1.u(sdkManager, "sdkManager");
        this.sdkManager = sdkManager;
    }

    public final void trackView(View view, LoginPromptSource loginPromptSource) {
        // Both arguments go to ag.c1.u first, loginPromptSource under the name type.
        ag.c1.u(loginPromptSource, "type");
        ag.c1.u(view, "view");
        String pageId = this.sdkManager.sanitizedPageId;
        if (pageId != null) {
            app.support.MiscHelpers.restoreBase64Uri(pageId);
        }
    }
}
