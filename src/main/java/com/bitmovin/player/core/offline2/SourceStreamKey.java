/*
 * Extends media3's StreamKey with an extra track index, which is written to the parcel after the
 * base fields. The CREATOR reads four ints in sequence: the first three go to the StreamKey
 * constructor and the last becomes the track index.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.media3.common.StreamKey;

public final class SourceStreamKey extends StreamKey {
    public static final Parcelable.Creator<SourceStreamKey> CREATOR;
    public final int trackIndex;

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }

    }

    /**
     * Example: new SourceStreamKey(0, 1, 2, 5) passes 0, 1 and 2 to StreamKey and stores 5 as
     * trackIndex.
     */
    public SourceStreamKey(int i, int i2, int i3, int i4) {
        super(i, i2, i3);
        this.trackIndex = i4;
    }

    /**
     * Compares only the three inherited fields. Keys that differ only in trackIndex are equal, and
     * so is a plain StreamKey with matching fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamKey)) {
            return false;
        }
        StreamKey streamKey = (StreamKey) obj;
        if (x != streamKey.x || y != streamKey.y || X != streamKey.X) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        c1.u(parcel, "dest");
        // The base fields go first so that the CREATOR's fourth readInt lands on trackIndex.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.trackIndex);
    }

    static {
        new Companion(0);
        CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                c1.u(parcel, "parcel");
                return new SourceStreamKey(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public Object[] newArray(int i) {
                return new SourceStreamKey[i];
            }
        };
    }
}
