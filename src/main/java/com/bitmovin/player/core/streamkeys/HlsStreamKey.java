/*
 * HLS stream key: the StreamKey period index is always passed as 0, and variantIndex is stored
 * alongside it. writeTo emits the int 1, the UTF string "hls", the inherited y and X, then
 * variantIndex, so x is not part of the record. A reader takes one int, one string and three ints
 * in that order.
 */
package com.bitmovin.player.core.streamkeys;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.core.download3.Track2;

import java.io.DataOutputStream;
import java.io.IOException;

import creators.HlsStreamKeyCreator;

public class HlsStreamKey extends StreamKey implements Track2 {
    /** The Kotlin companion its compiled callers read (no member of it is called). */
    public static final Object Companion = new Object();
    public static final HlsStreamKeyCreator CREATOR = new HlsStreamKeyCreator();
    public final int variantIndex;

    public HlsStreamKey(int groupIndex, int streamIndex, int variantIndex) {
        super(0, groupIndex, streamIndex);
        this.variantIndex = variantIndex;
    }

    @Override // com.bitmovin.player.core.download3.Track2
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeInt(1);
        dataOutputStream.writeUTF("hls");
        dataOutputStream.writeInt(this.y);
        dataOutputStream.writeInt(this.X);
        dataOutputStream.writeInt(this.variantIndex);
    }
}
