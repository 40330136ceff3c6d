/*
 * Immutable live-stream settings that travel between Android components as a Parcelable: an
 * optional target latency, a catch-up and a fallback TargetSynchronizationConfig, and a minimum
 * time-shift buffer depth. The parcel holds only values, not names, so writeToParcel and
 * Creator.createFromParcel must agree field for field and in the same order. equals, hashCode and
 * toString all cover the same four fields.
 */
package com.bitmovin.player.api.live;

import ag.c1;

import android.os.Parcel;
import android.os.Parcelable;

public final class SourceLiveConfig implements Parcelable {
    /**
     * Rebuilds instances from parcels written by writeToParcel; Android looks up this static field
     * by name when unparcelling.
     */
    public static final Parcelable.Creator<SourceLiveConfig> CREATOR;
    public final TargetSynchronizationConfig catchupConfig;
    public final TargetSynchronizationConfig fallbackConfig;
    public final double minTimeShiftBufferDepth;
    public final Double targetLatency;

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

    public static final class Creator implements Parcelable.Creator<SourceLiveConfig> {
        @Override // android.os.Parcelable.Creator
        public SourceLiveConfig createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order: a
            // presence int (0 means a null latency), the latency double only when present, the
            // catch-up config, the fallback config, then the buffer depth.
            return new SourceLiveConfig(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), TargetSynchronizationConfig.CREATOR.createFromParcel(parcel), TargetSynchronizationConfig.CREATOR.createFromParcel(parcel), parcel.readDouble());
        }

        @Override // android.os.Parcelable.Creator
        public SourceLiveConfig[] newArray(int i) {
            return new SourceLiveConfig[i];
        }
    }

    public SourceLiveConfig() {
        // Defaults: no target latency, catch-up at playback rate 1.2 and fallback at 0.95, both
        // with an infinite seek threshold, and a buffer depth of -40.0.
        this(null, new TargetSynchronizationConfig(1.2f), new TargetSynchronizationConfig(0.95f), -40.0d);
    }

    public SourceLiveConfig(Double d, TargetSynchronizationConfig catchupConfig, TargetSynchronizationConfig fallbackConfig, double d2) {
        this.targetLatency = d;
        this.catchupConfig = catchupConfig;
        this.fallbackConfig = fallbackConfig;
        this.minTimeShiftBufferDepth = d2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceLiveConfig)) {
            return false;
        }
        SourceLiveConfig sourceLiveConfig = (SourceLiveConfig) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (!c1.k(this.targetLatency, sourceLiveConfig.targetLatency) || !c1.k(this.catchupConfig, sourceLiveConfig.catchupConfig) || !c1.k(this.fallbackConfig, sourceLiveConfig.fallbackConfig) || Double.compare(this.minTimeShiftBufferDepth, sourceLiveConfig.minTimeShiftBufferDepth) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Double d = this.targetLatency;
        return ((((((d == null ? 0 : d.hashCode()) * 31) + this.catchupConfig.hashCode()) * 31) + this.fallbackConfig.hashCode()) * 31) + Double.hashCode(this.minTimeShiftBufferDepth);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceLiveConfig(targetLatency=");
        sb.append(this.targetLatency);
        sb.append(", catchupConfig=");
        sb.append(this.catchupConfig);
        sb.append(", fallbackConfig=");
        sb.append(this.fallbackConfig);
        sb.append(", minTimeShiftBufferDepth=");
        sb.append(this.minTimeShiftBufferDepth);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        // The leading int tells the reader whether a latency double follows. For the default
        // config the parcel holds 0, then +inf and 1.2f, then +inf and 0.95f, then -40.0.
        Double d = this.targetLatency;
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d.doubleValue());
        }
        this.catchupConfig.writeToParcel(out, i);
        this.fallbackConfig.writeToParcel(out, i);
        out.writeDouble(this.minTimeShiftBufferDepth);
    }
}
