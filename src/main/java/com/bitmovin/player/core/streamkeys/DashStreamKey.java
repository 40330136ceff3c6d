/*
 * Extends the media3 StreamKey with a representation index and writes itself to a DataOutputStream
 * as a Track2. The constructor hands periodIndex, groupIndex and streamIndex to StreamKey. writeTo
 * emits the int 1, the UTF string "dash", the inherited ints x, y and X, then representationIndex.
 * A reader therefore has to take one int, one string and four ints, in exactly that order.
 */
package com.bitmovin.player.core.streamkeys;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.core.download3.Track2;

import java.io.DataOutputStream;
import java.io.IOException;

import creators.DashStreamKeyCreator;

public class DashStreamKey extends StreamKey implements Track2 {
    /** The Kotlin companion its compiled callers read (no member of it is called). */
    public static final Object Companion = new Object();
    public static final DashStreamKeyCreator CREATOR = new DashStreamKeyCreator();
    public final int representationIndex;

    public DashStreamKey(int periodIndex, int groupIndex, int streamIndex, int representationIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.representationIndex = representationIndex;
    }

    @Override // com.bitmovin.player.core.download3.Track2
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeInt(1);
        dataOutputStream.writeUTF("dash");
        dataOutputStream.writeInt(this.x);
        dataOutputStream.writeInt(this.y);
        dataOutputStream.writeInt(this.X);
        dataOutputStream.writeInt(this.representationIndex);
    }
}
