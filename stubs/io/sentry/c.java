// Stand-in for the Sentry SDK's Baggage under the invented name the code calls (Sentry is not in the build): its entries,
// writable while c (mutable) is true; c(user) is a user's segment (null: none).
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class c {
    public final ILogger logger;
    public final Map<String, String> entries = new LinkedHashMap<>();
    public boolean c = true;

    public c(ILogger logger) {
        this.logger = logger;
    }

    public void d(String key, String value) {
        if (c) {
            entries.put(key, value);
        }
    }

    public static String c(Object user) {
        return null;
    }
}
