// Stand-in for the Airship SDK's push message (Airship is not served): the push bundle.
package com.urbanairship.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    public final Bundle bundle;
    /** The push data: the bundle's string values by key. */
    public final Map<String, String> y = new HashMap<>();

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) y.put(key, (String) value);
        }
    }

    /** The push bundle. */
    public Bundle e() {
        return bundle;
    }

    /** The alert text. */
    public String b() {
        return y.get("com.urbanairship.push.ALERT");
    }
}
