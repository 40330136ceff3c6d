// Stand-in for the transport runtime's context builder under the invented name app.channel.ChannelStateBuilder; only called members.
package app.channel;

import app.priority.PriorityMapping;

public final class ChannelStateBuilder {
    private String backendName;
    private PriorityMapping priority = PriorityMapping.DEFAULT;
    public byte[] extras;

    public ChannelStateBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public ChannelStateBuilder setPriority(PriorityMapping priority) {
        this.priority = priority;
        return this;
    }

    public ChannelState build() {
        return new ChannelState(backendName, priority, extras);
    }
}
