// Stand-in for the Airship React Native plugin's TagGroupOperation (Airship is not served), under the name the code calls: one operation read from its JSON map.
package model;

import json.JsonMap;
import json.JsonValue;
import java.util.ArrayList;
import java.util.List;

public final class TagGroupOperation {
    public enum Action { ADD, REMOVE, SET }
    public final Action action;
    public final String group;
    public final List<String> tags = new ArrayList<>();

    public TagGroupOperation(JsonMap map) {
        action = Action.valueOf(map.opt("action").optString().toUpperCase(java.util.Locale.ROOT));
        group = map.opt("group").optString();
        for (JsonValue tag : map.opt("tags").optList()) tags.add(tag.optString());
    }
}
