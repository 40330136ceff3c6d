// Stand-in for the Airship SDK's JSON map (Airship is not served), under the name the code calls.
package json;

import java.util.Map;

public final class JsonMap {
    public static final JsonMap EMPTY_MAP = new JsonMap(java.util.Collections.emptyMap());
    public final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    /** The value under key, or null when absent. */
    public JsonValue get(String key) {
        return map.get(key);
    }

    public JsonValue opt(String key) {
        JsonValue v = map.get(key);
        return v == null ? JsonValue.NULL : v;
    }
}
