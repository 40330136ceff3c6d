// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.metadata.emsg;

import com.bitmovin.media3.common.Metadata;

/** x = schemeIdUri, y = value, X = durationMs, Y = id, Z = messageData. */
public final class EventMessage implements Metadata.Entry {
    public final String x, schemeIdUri, y, value;
    public final long X, durationMs, Y, id;
    public final byte[] Z, messageData;
    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.x = this.schemeIdUri = schemeIdUri; this.y = this.value = value; this.X = this.durationMs = durationMs; this.Y = this.id = id; this.Z = this.messageData = messageData;
    }
}
