// Stand-in for the Airship React Native plugin's SubscriptionListOperation (Airship is not served), under the name the code calls: one operation read from its JSON map.
package model;

import json.JsonMap;
import json.JsonValue;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionListOperation {
    public enum Action { SUBSCRIBE, UNSUBSCRIBE }
    public final Action action;
    public final String listId;

    public SubscriptionListOperation(JsonMap map) {
        action = Action.valueOf(map.opt("action").optString().toUpperCase(java.util.Locale.ROOT));
        listId = map.opt("listId").optString();
    }
}
