/*
 * Immutable pair of a seek threshold and a playback rate. It is parcelled as a double followed by
 * a float, and SourceLiveConfig writes it inline for both its catch-up and fallback settings.
 * equals and hashCode are value-based.
 */
package com.bitmovin.player.api.live;

import android.os.Parcel;
import android.os.Parcelable;

public final class TargetSynchronizationConfig implements Parcelable {
    public static final Parcelable.Creator<TargetSynchronizationConfig> CREATOR;
    public final double seekThreshold;
    public final float playbackRate;

    static {
        new Companion(0);
        CREATOR = new Creator();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<TargetSynchronizationConfig> {
        @Override // android.os.Parcelable.Creator
        public TargetSynchronizationConfig createFromParcel(Parcel parcel) {
            // Reads must follow the order used by writeToParcel: the double threshold first, then
            // the float rate.
            return new TargetSynchronizationConfig(parcel.readDouble(), parcel.readFloat());
        }

        @Override // android.os.Parcelable.Creator
        public TargetSynchronizationConfig[] newArray(int i) {
            return new TargetSynchronizationConfig[i];
        }
    }

    public TargetSynchronizationConfig(float f) {
        // When only a rate is given, the seek threshold is positive infinity, which no finite
        // value reaches.
        this(Double.POSITIVE_INFINITY, f);
    }

    public TargetSynchronizationConfig(double d, float f) {
        this.seekThreshold = d;
        this.playbackRate = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetSynchronizationConfig)) {
            return false;
        }
        TargetSynchronizationConfig targetSynchronizationConfig = (TargetSynchronizationConfig) obj;
        // The compare methods treat NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the hash functions used below.
        if (Double.compare(this.seekThreshold, targetSynchronizationConfig.seekThreshold) != 0 || Float.compare(this.playbackRate, targetSynchronizationConfig.playbackRate) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a threshold of +inf and a rate of 1.2f hash to Double.hashCode(+inf) * 31 +
        // Float.hashCode(1.2f), with the result wrapping on int overflow.
        return (Double.hashCode(this.seekThreshold) * 31) + Float.hashCode(this.playbackRate);
    }

    public String toString() {
        return "TargetSynchronizationConfig(seekThreshold=" + this.seekThreshold + ", playbackRate=" + this.playbackRate + ')';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        out.writeDouble(this.seekThreshold);
        out.writeFloat(this.playbackRate);
    }
}
