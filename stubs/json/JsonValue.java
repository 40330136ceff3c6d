// Stand-in for the Airship SDK's JSON value (Airship is not served), under the name the code calls: wraps a plain Java value
// (null, String, Number, Boolean, List of JsonValue, JsonMap).
package json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);
    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    public interface Serializable {
        JsonValue toJsonValue();
    }

    public static JsonValue wrap(Object o) {
        if (o == null) return NULL;
        if (o instanceof JsonValue) return (JsonValue) o;
        if (o instanceof Serializable) return ((Serializable) o).toJsonValue();
        if (o instanceof JsonMap || o instanceof String || o instanceof Number || o instanceof Boolean) return new JsonValue(o);
        if (o instanceof Map) {
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) map.put(String.valueOf(e.getKey()), wrap(e.getValue()));
            return new JsonValue(new JsonMap(map));
        }
        if (o instanceof Collection) {
            List<JsonValue> list = new ArrayList<>();
            for (Object item : (Collection<?>) o) list.add(wrap(item));
            return new JsonValue(list);
        }
        return new JsonValue(o.toString());
    }

    public boolean isNull() {
        return value == null;
    }

    public String optString() {
        return value instanceof String ? (String) value : "";
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    @SuppressWarnings("unchecked")
    public List<JsonValue> optList() {
        return value instanceof List ? (List<JsonValue>) value : new ArrayList<>();
    }

    public JsonMap optMap() {
        return value instanceof JsonMap ? (JsonMap) value : new JsonMap(new LinkedHashMap<>());
    }

    public JsonList optArray() {
        return new JsonList(optList());
    }

    public JsonMap optObject() {
        return optMap();
    }

    public String requireString() {
        if (!(value instanceof String)) throw new com.urbanairship.json.JsonException("Expected a string: " + this);
        return (String) value;
    }

    public JsonMap requireMap() {
        if (!(value instanceof JsonMap)) throw new com.urbanairship.json.JsonException("Expected a map: " + this);
        return (JsonMap) value;
    }

    /** The list, or null when the value is not one. */
    public JsonList getList() {
        return value instanceof List ? new JsonList(optList()) : null;
    }

    /** The string, or null (u), and the typed reads with a default (Airship's getters). */
    public String u() {
        return getString();
    }

    public boolean getBoolean(boolean def) {
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public long getLong(long def) {
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public double getDouble(double def) {
        return value instanceof Number ? ((Number) value).doubleValue() : def;
    }

    public float getFloat(float def) {
        return value instanceof Number ? ((Number) value).floatValue() : def;
    }

    public int getInt(int def) {
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    /** The list (r) or map (t), or null when the value is not one; y: the map or an empty one. */
    public JsonList r() {
        return value instanceof List ? new JsonList(optList()) : null;
    }

    public JsonMap t() {
        return value instanceof JsonMap ? (JsonMap) value : null;
    }

    public JsonMap y() {
        return optMap();
    }

    public Object getValue() {
        return value;
    }

    /** The value as org.json sees it (JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL). */
    public Object toJson() {
        if (value instanceof JsonMap) {
            JSONObject o = new JSONObject();
            for (Map.Entry<String, JsonValue> e : ((JsonMap) value).map.entrySet()) {
                try {
                    o.put(e.getKey(), e.getValue().toJson());
                } catch (org.json.JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            return o;
        }
        if (value instanceof List) {
            JSONArray a = new JSONArray();
            for (JsonValue item : optList()) a.put(item.toJson());
            return a;
        }
        return value == null ? JSONObject.NULL : value;
    }

    @Override
    public String toString() {
        return String.valueOf(toJson());
    }
}
