// Stand-in for the Airship SDK's preference center parsers under the invented name the code calls (not served): v reads the error messages (text by key), u the actions to run on success.
package a8;

import in.b_2;
import in.h_2;
import java.util.LinkedHashMap;
import java.util.Map;

public final class s_2 {
    private s_2() {
    }

    public static Map<String, String> v(b_2 json) {
        Map<String, String> messages = new LinkedHashMap<>();
        if (json != null) {
            for (String key : json.map.keySet()) messages.put(key, json.n(key).u());
        }
        return messages;
    }

    public static Map<String, h_2> u(b_2 json) {
        Map<String, h_2> actions = new LinkedHashMap<>();
        for (String key : json.map.keySet()) actions.put(key, json.n(key));
        return actions;
    }
}
