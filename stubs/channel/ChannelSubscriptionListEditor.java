// Stand-in for the Airship SDK's channel subscription list editor (Airship is not served).
package channel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChannelSubscriptionListEditor {
    private final AirshipChannel channel;
    private final Map<String, Boolean> edits = new LinkedHashMap<>();

    /**
     * This stub ignores the clock, while Airship stamps each recorded subscription change with its
     * time.
     */
    public ChannelSubscriptionListEditor(AirshipChannel channel, Object clock) {
        this.channel = channel;
    }

    public ChannelSubscriptionListEditor subscribe(String listId) {
        edits.put(listId, true);
        return this;
    }

    public ChannelSubscriptionListEditor unsubscribe(String listId) {
        edits.put(listId, false);
        return this;
    }

    public void apply() {
        synchronized (channel) {
            for (Map.Entry<String, Boolean> e : edits.entrySet()) {
                if (e.getValue()) channel.subscriptionLists.add(e.getKey());
                else channel.subscriptionLists.remove(e.getKey());
            }
        }
    }
}
