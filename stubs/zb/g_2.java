// Stand-in for the same library's JSON helper under the renamed name zb.g_2 (not in the build): only the members the
// code calls. e writes the headers map as a "headers" object of name/value strings.
package zb;

import android.util.JsonWriter;
import java.io.IOException;
import java.util.Map;

public final class g_2 {
    public static final Object b = new Object();

    public static void e(JsonWriter jsonWriter, Map map) throws IOException {
        jsonWriter.name("headers").beginObject();
        if (map != null) {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                jsonWriter.name(String.valueOf(e.getKey())).value(String.valueOf(e.getValue()));
            }
        }
        jsonWriter.endObject();
    }
}
