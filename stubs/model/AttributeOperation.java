// Stand-in for the Airship React Native plugin's AttributeOperation (Airship is not served), under the name the code calls: one operation read from its JSON map.
package model;

import json.JsonMap;
import json.JsonValue;
import java.util.ArrayList;
import java.util.List;

public final class AttributeOperation {
    public final String action;
    public final String key;
    public final Object value;

    public AttributeOperation(JsonMap map) {
        action = map.opt("action").optString();
        key = map.opt("key").optString();
        value = map.opt("value").getValue();
    }
}
