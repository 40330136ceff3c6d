// Stand-in for the Airship SDK's channel (Airship is not served): its id, tags, tag groups, attributes and subscription
// lists, kept in memory; the id is made here when creation is not delayed, as registration would. With tag registration
// on (Airship's default) the channel keeps the "device" tag group to itself.
package channel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AirshipChannel implements app.components.TagSource, app.sync.ChannelState {
    public boolean channelTagRegistrationEnabled = true;
    public String channelId;
    public boolean channelCreationDelayed;
    public final Set<String> tags = new LinkedHashSet<>();
    public final Map<String, Set<String>> tagGroups = new LinkedHashMap<>();
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    public final Set<String> subscriptionLists = new LinkedHashSet<>();
    public final Clock clock = new Clock();

    public AirshipChannel(boolean creationDelayed) {
        channelCreationDelayed = creationDelayed;
        dispatchUpdate(2);
    }

    @Override
    public boolean getBlocksDeviceGroup() {
        return channelTagRegistrationEnabled;
    }

    @Override
    public String identifier() {
        return channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public Set<String> getTags() {
        return tags;
    }

    /** Runs a channel update; kind 2 creates the channel when it has no id and creation is not delayed. */
    public void dispatchUpdate(int kind) {
        if (kind == 2 && channelId == null && !channelCreationDelayed) channelId = UUID.randomUUID().toString();
    }

    /** The Airship clock. */
    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
