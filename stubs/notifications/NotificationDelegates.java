// Stand-in for Firebase Messaging's proxy notification helper under the invented name notifications.NotificationDelegates:
// makes Play services the app's notification delegate.
package notifications;

import android.app.NotificationManager;

public final class NotificationDelegates {
    private NotificationDelegates() {
    }

    public static void assign(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }
}
