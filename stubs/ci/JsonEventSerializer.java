// Stand-in for the JSON serializer the converter factory is built with, under its invented name (ci.JsonEventSerializer):
// hands on to Gson.
package ci;

import com.google.gson.Gson;

public final class JsonEventSerializer {
    public final Gson gson = new Gson();

    public <T> T deserialize(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
