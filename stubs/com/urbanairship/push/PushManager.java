// Stand-in for the Airship SDK's push manager (Airship is not served): the notification status, from this device's
// notification settings and the stored opt-in, and the push info; no push provider, so no token. deliver()
// is the push service's part: it posts the push as a notification and puts its rich message in the inbox.
package com.urbanairship.push;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.urbanairship.PreferenceDataStore;
import core.FeatureSet;
import core.PrivacyManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushManager {
    public final PreferenceDataStore k;
    private final Context context;
    private final PrivacyManager privacyManager;
    public String pushToken;
    /** The push status store (C): its state flow (Y) of the latest status; nothing posts to it here. */
    public final StatusStore C = new StatusStore();

    public static final class StatusStore {
        public final kotlinx.coroutines.flow.MutableStateFlow<Object> Y = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    public PushManager(Context context, PreferenceDataStore dataStore, PrivacyManager privacyManager) {
        this.context = context;
        this.k = dataStore;
        this.privacyManager = privacyManager;
    }

    public Status h() {
        Status s = new Status();
        s.userNotificationsEnabled = k.b("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false);
        s.notificationsAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled();
        s.pushPrivacyFeatureEnabled = privacyManager.isEnabled(new FeatureSet(1));
        s.pushTokenRegistered = pushToken != null;
        return s;
    }

    public Map<String, Object> i() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("pushToken", pushToken);
        info.put("provider", null);
        return info;
    }

    /** Handles a push that arrived: a notification carrying the push bundle, and its message center message. */
    public void deliver(android.os.Bundle push, int notificationId) {
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel("com.urbanairship.default") == null) {
            manager.createNotificationChannel(new android.app.NotificationChannel("com.urbanairship.default", "Notifications", android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        android.os.Bundle extras = new android.os.Bundle();
        extras.putBundle("com.urbanairship.push_bundle", push);
        android.app.Notification notification = new android.app.Notification.Builder(context, "com.urbanairship.default")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentText(push.getString("com.urbanairship.push.ALERT"))
                .setExtras(extras)
                .build();
        manager.notify(null, notificationId, notification);
        String messageId = push.getString("_uamid");
        if (messageId != null) messages.MessageCenterCore.shared().inbox.add(messageId, push.getString("com.urbanairship.push.ALERT"));
    }

    /** The parts of the notification status. */
    public static final class Status {
        public boolean userNotificationsEnabled;
        public boolean notificationsAllowed;
        public boolean pushPrivacyFeatureEnabled;
        public boolean pushTokenRegistered;

        /** Opted in: notifications enabled and allowed, the push feature on and a token registered. */
        public boolean a() {
            return userNotificationsEnabled && notificationsAllowed && pushPrivacyFeatureEnabled && pushTokenRegistered;
        }
    }
}
