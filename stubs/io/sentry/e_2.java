// Stand-in for the Sentry SDK's Breadcrumb under the invented name the code calls (Sentry is not in the build):
// X = type, Z = category, c0 = level, a(value, key) sets one data entry.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {
    public String X;
    public String Z;
    public a3_2 c0;
    public final Map<String, Object> data = new LinkedHashMap<>();

    public void a(Object value, String key) {
        data.put(key, value);
    }
}
