// Stand-in for the JSON-to-React-Native map helper that the code calls under the invented name dg.JobUtils: converts a JSONObject to a WritableNativeMap (and an array to a WritableNativeArray).
package dg;

import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JobUtils {
    private JobUtils() {
    }

    public static WritableNativeMap toWritableMap(JSONObject json) throws JSONException {
        WritableNativeMap map = new WritableNativeMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object v = json.get(key);
            if (v == JSONObject.NULL) map.putNull(key);
            else if (v instanceof Boolean) map.putBoolean(key, (Boolean) v);
            else if (v instanceof Integer) map.putInt(key, (Integer) v);
            else if (v instanceof Number) map.putDouble(key, ((Number) v).doubleValue());
            else if (v instanceof JSONObject) map.putMap(key, toWritableMap((JSONObject) v));
            else if (v instanceof JSONArray) map.putArray(key, toWritableArray((JSONArray) v));
            else map.putString(key, v.toString());
        }
        return map;
    }

    public static WritableNativeArray toWritableArray(JSONArray json) throws JSONException {
        WritableNativeArray array = new WritableNativeArray();
        for (int i = 0; i < json.length(); i++) {
            Object v = json.get(i);
            if (v == JSONObject.NULL) array.pushNull();
            else if (v instanceof Boolean) array.pushBoolean((Boolean) v);
            else if (v instanceof Integer) array.pushInt((Integer) v);
            else if (v instanceof Number) array.pushDouble(((Number) v).doubleValue());
            else if (v instanceof JSONObject) array.pushMap(toWritableMap((JSONObject) v));
            else if (v instanceof JSONArray) array.pushArray(toWritableArray((JSONArray) v));
            else array.pushString(v.toString());
        }
        return array;
    }
}
