// Stand-in for the Airship SDK's channel tag editor (Airship is not served).
package channel;

import java.util.HashSet;
import java.util.Set;

public final class ChannelTagEditor {
    public final Set<String> tagsToAdd = new HashSet<>();
    public final Set<String> tagsToRemove = new HashSet<>();
    private final AirshipChannel channel;

    public ChannelTagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public void apply() {
        synchronized (channel) {
            channel.tags.addAll(tagsToAdd);
            channel.tags.removeAll(tagsToRemove);
        }
    }
}
