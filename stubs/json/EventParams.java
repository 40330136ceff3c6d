// Stand-in for the Airship SDK's JsonValue under the name the merged parcel creator calls (json.EventParams; Airship is not
// served): parses with org.json and hands the value on to the in.h_2 JsonValue stand-in; getContent is its map (optMap).
package json;

import android.os.Parcel;
import android.os.Parcelable;

import com.urbanairship.json.JsonException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class EventParams implements Parcelable, app.params.LorraZoArgs {
    public static final EventParams NULL_VALUE = new EventParams(in.h_2.NULL, "null");
    public static final EventParams EMPTY = NULL_VALUE;
    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel parcel) {
            try {
                return parseString(parcel.readString());
            } catch (JsonException e) {
                return NULL_VALUE;
            }
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };

    public final in.h_2 value;
    private final String json;

    private EventParams(in.h_2 value, String json) {
        this.value = value;
        this.json = json;
    }

    public static EventParams parseString(String s) throws JsonException {
        if (s == null || s.isEmpty()) return NULL_VALUE;
        try {
            return new EventParams(in.h_2.wrap(plain(new JSONTokener(s).nextValue())), s);
        } catch (JSONException e) {
            throw new JsonException("Unable to parse string: " + e.getMessage());
        }
    }

    /** A string value (JsonValue.wrapOpt); null gives the null value. */
    public static EventParams fromString(String s) {
        return s == null ? NULL_VALUE : new EventParams(in.h_2.wrap(s), JSONObject.quote(s));
    }

    private static Object plain(Object o) throws JSONException {
        if (o == JSONObject.NULL) return null;
        if (o instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) o;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (o instanceof JSONArray) {
            JSONArray array = (JSONArray) o;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
            return list;
        }
        return o;
    }

    /** The value as a JSON map (empty when it is not one). */
    public in.b_2 getContent() {
        return value.t();
    }

    @Override
    public EventParams toEventParams() {
        return this;
    }

    @Override
    public String toString() {
        // Gives back the text the value was parsed from, or the quoted string from fromString,
        // whereas Airship's JsonValue writes its value out afresh, so the spacing and key order of
        // the input are kept here.
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}
