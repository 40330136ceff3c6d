// Stand-in for the Airship React Native plugin's ScopedSubscriptionListOperation (Airship is not served), under the name the code calls: one operation read from its JSON map.
package model;

import json.JsonMap;
import json.JsonValue;
import java.util.ArrayList;
import java.util.List;

public final class ScopedSubscriptionListOperation {
    public final SubscriptionListOperation.Action action;
    public final String listId;
    public final String scope;

    public ScopedSubscriptionListOperation(JsonMap map) {
        action = SubscriptionListOperation.Action.valueOf(map.opt("action").optString().toUpperCase(java.util.Locale.ROOT));
        listId = map.opt("listId").optString();
        scope = map.opt("scope").optString();
    }
}
