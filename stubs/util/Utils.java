// Stand-in for the Airship SDK's React Native plugin helpers (Airship is not served), under the name the code calls.
package util;

import com.urbanairship.push.PushMessage;
import core.FeatureSet;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import json.JsonValue;

public final class Utils {
    private Utils() {
    }

    public static List<String> featureNames(FeatureSet features) {
        return features.names();
    }

    /** Feature names (a JSON list) as a set; an unknown name throws IllegalArgumentException. */
    public static FeatureSet parseFeature(JsonValue names) {
        int bits = 0;
        for (JsonValue name : names.optList()) {
            int i = Arrays.asList(FeatureSet.NAMES).indexOf(name.optString());
            if (i < 0) throw new IllegalArgumentException("Invalid feature: " + name);
            bits |= 1 << i;
        }
        return new FeatureSet(bits);
    }

    /** dp in pixels for the context's display density. */
    public static float dpToPx(int dp, android.content.Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The display's height and width in pixels (the flag, grow-to-fit-wide-content, changes nothing here). */
    public static int windowHeight(android.content.Context context, boolean growToFitWideContent) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int windowWidth(android.content.Context context, boolean growToFitWideContent) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static <T> T requireNonNull(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }

    public static Map<String, Object> notificationPayload(PushMessage message, int id, String tag) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("alert", message.bundle.getString("com.urbanairship.push.ALERT"));
        payload.put("notificationId", tag == null ? String.valueOf(id) : tag + ":" + id);
        return payload;
    }
}
