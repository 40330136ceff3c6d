// Stand-in for the Airship SDK's JsonValue under the invented name the code calls (Airship is not served): wraps a plain value (String, Number, Boolean, in.b_2 map, List); u optString, t optMap, i getMap, f getInt, c getBoolean, r optList.
package in;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class h_2 {
    public static final h_2 NULL = new h_2(null);
    public final Object value;

    private h_2(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static h_2 wrap(Object value) {
        if (value == null) return NULL;
        if (value instanceof h_2) return (h_2) value;
        if (value instanceof Map) return new h_2(new b_2((Map<String, Object>) value));
        if (value instanceof List) {
            List<h_2> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(wrap(o));
            return new h_2(new a_2(list));
        }
        return new h_2(value);
    }

    /** The value as a JsonList / JsonMap under the names FallbackLauncher calls (empty when it is not one). */
    public JsonSequence asSequence() {
        return new JsonSequence(value instanceof List ? (List<?>) value : new ArrayList<>());
    }

    public JsonDict asDict() {
        return new JsonDict(t());
    }

    /** The string, or null when it is not one. */
    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    public String u() {
        return value instanceof String ? (String) value : "";
    }

    public b_2 t() {
        return value instanceof b_2 ? (b_2) value : b_2.y;
    }

    public b_2 i() {
        return value instanceof b_2 ? (b_2) value : null;
    }

    /** y: the map or the empty map; h/d/e: long/double/float with a default; A: the string (JsonException if not one). */
    public b_2 y() {
        return t();
    }

    public long h(long defaultValue) {
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public double d(double defaultValue) {
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public float e(float defaultValue) {
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public String A() {
        if (!(value instanceof String)) throw new com.urbanairship.json.JsonException("Expected string: " + this);
        return (String) value;
    }

    public int f(int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean c(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** v: parses JSON text (JsonException when it is not JSON); x: optList, as r. */
    public static h_2 v(String json) {
        try {
            return wrap(new com.google.gson.Gson().fromJson(json, Object.class));
        } catch (com.google.gson.JsonParseException e) {
            throw new com.urbanairship.json.JsonException("Unable to parse string: " + e.getMessage());
        }
    }

    public a_2 x() {
        return r();
    }

    public a_2 r() {
        return value instanceof a_2 ? (a_2) value : new a_2(new ArrayList<>());
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
