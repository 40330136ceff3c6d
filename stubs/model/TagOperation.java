// Stand-in for the Airship React Native plugin's TagOperation (Airship is not served), under the name the code calls: one operation read from its JSON map.
package model;

import json.JsonMap;
import json.JsonValue;
import java.util.ArrayList;
import java.util.List;

public final class TagOperation {
    public enum Action { ADD, REMOVE }
    public final Action action;
    public final List<String> tags = new ArrayList<>();

    public TagOperation(JsonMap map) {
        action = Action.valueOf(map.opt("action").optString().toUpperCase(java.util.Locale.ROOT));
        for (JsonValue tag : map.opt("tags").optList()) tags.add(tag.optString());
    }
}
