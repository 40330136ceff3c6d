// Stand-in for Firebase Messaging's proxy notification helper under the invented name netstate.CommentCreationViewModelApi:
// takes the notification delegate back from Play services.
package netstate;

import android.app.NotificationManager;

public final class CommentCreationViewModelApi {
    private CommentCreationViewModelApi() {
    }

    public static void resetDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
