// Stand-in for the Airship React Native plugin's notification status (Airship is not served): the push manager's status as JS sees it.
package model;

import com.urbanairship.push.PushManager;
import json.JsonValue;

public final class NotificationStatus implements JsonValue.Serializable {
    private final PushManager.Status status;

    public NotificationStatus(PushManager.Status status) {
        this.status = status;
    }

    @Override
    public JsonValue toJsonValue() {
        java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
        map.put("isUserNotificationsEnabled", status.userNotificationsEnabled);
        map.put("areNotificationsAllowed", status.notificationsAllowed);
        map.put("isPushPrivacyFeatureEnabled", status.pushPrivacyFeatureEnabled);
        map.put("isPushTokenRegistered", status.pushTokenRegistered);
        map.put("isOptedIn", status.userNotificationsEnabled && status.notificationsAllowed && status.pushPrivacyFeatureEnabled && status.pushTokenRegistered);
        return JsonValue.wrap(map);
    }
}
