/*
 * Smooth Streaming stream key: StreamKey receives 0 for the period index, and qualityLevelIndex is
 * kept alongside. writeTo emits the int 1, the UTF string "smooth", the inherited y and X, then
 * qualityLevelIndex, leaving x out of the record.
 */
package com.bitmovin.player.core.streamkeys;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.core.download3.Track2;

import java.io.DataOutputStream;
import java.io.IOException;

import creators.SmoothStreamKeyCreator;

public class SmoothStreamKey extends StreamKey implements Track2 {
    /** The Kotlin companion its compiled callers read (no member of it is called). */
    public static final Object Companion = new Object();
    public static final SmoothStreamKeyCreator CREATOR = new SmoothStreamKeyCreator();
    public final int qualityLevelIndex;

    public SmoothStreamKey(int groupIndex, int streamIndex, int qualityLevelIndex) {
        super(0, groupIndex, streamIndex);
        this.qualityLevelIndex = qualityLevelIndex;
    }

    @Override // com.bitmovin.player.core.download3.Track2
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeInt(1);
        // The tag string is the only part of the header that differs between the three key types;
        // the leading int is 1 in each writer.
        dataOutputStream.writeUTF("smooth");
        dataOutputStream.writeInt(this.y);
        dataOutputStream.writeInt(this.X);
        dataOutputStream.writeInt(this.qualityLevelIndex);
    }
}
