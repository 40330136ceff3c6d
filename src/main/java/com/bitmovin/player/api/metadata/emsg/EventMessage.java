/*
 * Holds one event message: scheme URI, value, optional duration in milliseconds (null when
 * absent), numeric id and raw payload bytes. Equality, hashing and toString read the payload by
 * content through java.util.Arrays, while the array itself is kept by reference. Changing the
 * array after construction therefore changes how the object compares and hashes.
 */
package com.bitmovin.player.api.metadata.emsg;

/** A DASH event message (emsg). */
public final class EventMessage implements com.bitmovin.player.api.metadata.Metadata.Entry {
    public final String schemeIdUri;
    public final String value;
    public final Long durationMs;
    public final long id;
    /**
     * Not copied by the constructor or the getter; callers share this array.
     */
    public final byte[] messageData;

    public EventMessage(String schemeIdUri, String value, Long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    public String getSchemeIdUri() {
        return schemeIdUri;
    }

    public String getValue() {
        return value;
    }

    public Long getDurationMs() {
        return durationMs;
    }

    public long getId() {
        return id;
    }

    public byte[] getMessageData() {
        return messageData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventMessage)) return false;
        EventMessage o = (EventMessage) other;
        // Payload equality is element by element, so two messages holding distinct arrays with the
        // same bytes are equal; durationMs goes through Objects.equals, so two nulls match.
        return java.util.Objects.equals(schemeIdUri, o.schemeIdUri)
                && java.util.Objects.equals(value, o.value)
                && java.util.Objects.equals(durationMs, o.durationMs)
                && id == o.id
                && java.util.Arrays.equals(messageData, o.messageData);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(schemeIdUri);
        h = h * 31 + java.util.Objects.hashCode(value);
        h = h * 31 + java.util.Objects.hashCode(durationMs);
        h = h * 31 + Long.hashCode(id);
        h = h * 31 + java.util.Arrays.hashCode(messageData);
        return h;
    }

    @Override
    public String toString() {
        return "EventMessage(" + "schemeIdUri=" + schemeIdUri + ", " + "value=" + value + ", " + "durationMs=" + durationMs + ", " + "id=" + id + ", " + "messageData=" + java.util.Arrays.toString(messageData) + ")";
    }
    public static final String TYPE = "EMSG";
    @Override public String getType() { return TYPE; }
}
