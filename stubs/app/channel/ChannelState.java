// Stand-in for the transport runtime's context (backend name, priority, extras) under the invented name app.channel.ChannelState; only called members.
package app.channel;

import app.priority.PriorityMapping;

public final class ChannelState {
    public final String backendName;
    public final PriorityMapping priority;
    public final byte[] extras;

    ChannelState(String backendName, PriorityMapping priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ChannelStateBuilder builder() {
        return new ChannelStateBuilder();
    }
}
