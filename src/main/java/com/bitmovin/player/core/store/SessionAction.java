/*
 * Defines session-level actions as nested final subclasses of BaseAction. Pause, Play, Reset, Seek
 * and Stop are parameterless singletons compared by identity. The others each wrap one boolean,
 * int, double or ConnectionState and implement value-based equals, hashCode and toString. None of
 * them overrides getCompanionActions, so all keep the empty companion list.
 */
package com.bitmovin.player.core.store;

import com.bitmovin.player.core.remote.ConnectionState;

import stringhelpers.StringBuilderHelpers;
import textbuilders.DoubleTextBuilder;

public abstract class SessionAction extends BaseAction {

    public static final class Pause extends SessionAction {
        /**
         * Each singleton in this file has a private constructor and no equals override, so its one
         * INSTANCE is the only value equal to it.
         */
        public static final Pause INSTANCE = new Pause();

        private Pause() {
            super(0);
        }
    }

    public static final class Play extends SessionAction {
        public static final Play INSTANCE = new Play();

        private Play() {
            super(0);
        }
    }

    public static final class Reset extends SessionAction {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(0);
        }
    }

    public static final class Seek extends SessionAction {
        public static final Seek INSTANCE = new Seek();

        private Seek() {
            super(0);
        }
    }

    public static final class SetAppInBackground extends SessionAction {
        public final boolean appInBackground;

        public SetAppInBackground(boolean appInBackground) {
            super(0);
            this.appInBackground = appInBackground;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the primitive booleans; note that the toString label is isAppInBackground,
            // not the field name.
            return (obj instanceof SetAppInBackground) && this.appInBackground == ((SetAppInBackground) obj).appInBackground;
        }

        public final int hashCode() {
            return Boolean.hashCode(this.appInBackground);
        }

        public final String toString() {
            return androidx.emoji2.text.flatbuffer.a_2.x(new StringBuilder("SetAppInBackground(isAppInBackground="), this.appInBackground, ')');
        }
    }

    public static final class SetBackwardTargetBufferLevel extends SessionAction {
        public final double backwardTargetBufferLevel;

        public SetBackwardTargetBufferLevel(double backwardTargetBufferLevel) {
            super(0);
            this.backwardTargetBufferLevel = backwardTargetBufferLevel;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Double.compare makes NaN equal to itself and tells 0.0 apart from -0.0, consistent
            // with Double.hashCode below.
            if (!(obj instanceof SetBackwardTargetBufferLevel) || Double.compare(this.backwardTargetBufferLevel, ((SetBackwardTargetBufferLevel) obj).backwardTargetBufferLevel) != 0) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return Double.hashCode(this.backwardTargetBufferLevel);
        }

        public final String toString() {
            return DoubleTextBuilder.appendDoubleAndBuild(new StringBuilder("SetBackwardTargetBufferLevel(level="), this.backwardTargetBufferLevel, ')');
        }
    }

    public static final class SetForwardTargetBufferLevel extends SessionAction {
        public final double forwardTargetBufferLevel;

        public SetForwardTargetBufferLevel(double forwardTargetBufferLevel) {
            super(0);
            this.forwardTargetBufferLevel = forwardTargetBufferLevel;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Uses the same Double.compare rule as the backward level, so NaN matches NaN and 0.0
            // differs from -0.0.
            if (!(obj instanceof SetForwardTargetBufferLevel) || Double.compare(this.forwardTargetBufferLevel, ((SetForwardTargetBufferLevel) obj).forwardTargetBufferLevel) != 0) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return Double.hashCode(this.forwardTargetBufferLevel);
        }

        public final String toString() {
            return DoubleTextBuilder.appendDoubleAndBuild(new StringBuilder("SetForwardTargetBufferLevel(level="), this.forwardTargetBufferLevel, ')');
        }
    }

    public static final class SetLocalVolume extends SessionAction {
        public final int localVolume;

        public SetLocalVolume(int localVolume) {
            super(0);
            // Any int is stored, including negative values; no range is enforced here.
            this.localVolume = localVolume;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SetLocalVolume) && this.localVolume == ((SetLocalVolume) obj).localVolume;
        }

        public final int hashCode() {
            return Integer.hashCode(this.localVolume);
        }

        public final String toString() {
            return StringBuilderHelpers.appendIntAndBuild(new StringBuilder("SetLocalVolume(volume="), this.localVolume, ')');
        }
    }

    public static final class SetRemoteConnection extends SessionAction {

        public final ConnectionState remoteConnection;

        public SetRemoteConnection(ConnectionState remoteConnection) {
            super(0);
            this.remoteConnection = remoteConnection;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // remoteConnection is compared by reference, and hashCode below calls it directly, so
            // it needs a non-null value.
            return (obj instanceof SetRemoteConnection) && this.remoteConnection == ((SetRemoteConnection) obj).remoteConnection;
        }

        public final int hashCode() {
            return this.remoteConnection.hashCode();
        }

        public final String toString() {
            return "SetRemoteConnection(remoteConnection=" + this.remoteConnection + ')';
        }
    }

    public static final class SetRemoteVolume extends SessionAction {
        public final int remoteVolume;

        public SetRemoteVolume(int remoteVolume) {
            super(0);
            // As with the local volume, any int is accepted without a range check.
            this.remoteVolume = remoteVolume;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SetRemoteVolume) && this.remoteVolume == ((SetRemoteVolume) obj).remoteVolume;
        }

        public final int hashCode() {
            return Integer.hashCode(this.remoteVolume);
        }

        public final String toString() {
            return StringBuilderHelpers.appendIntAndBuild(new StringBuilder("SetRemoteVolume(volume="), this.remoteVolume, ')');
        }
    }

    public static final class SetRestartThreshold extends SessionAction {
        public final double restartThreshold;

        public SetRestartThreshold(double restartThreshold) {
            super(0);
            this.restartThreshold = restartThreshold;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Double.compare again, so NaN thresholds compare equal and a -0.0 threshold differs
            // from 0.0.
            if (!(obj instanceof SetRestartThreshold) || Double.compare(this.restartThreshold, ((SetRestartThreshold) obj).restartThreshold) != 0) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return Double.hashCode(this.restartThreshold);
        }

        public final String toString() {
            return DoubleTextBuilder.appendDoubleAndBuild(new StringBuilder("SetRestartThreshold(threshold="), this.restartThreshold, ')');
        }
    }

    public static final class SetStartupThreshold extends SessionAction {
        public final double startupThreshold;

        public SetStartupThreshold(double startupThreshold) {
            super(0);
            this.startupThreshold = startupThreshold;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Same Double.compare rule as the restart threshold, keeping equals consistent with
            // Double.hashCode.
            if (!(obj instanceof SetStartupThreshold) || Double.compare(this.startupThreshold, ((SetStartupThreshold) obj).startupThreshold) != 0) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return Double.hashCode(this.startupThreshold);
        }

        public final String toString() {
            return DoubleTextBuilder.appendDoubleAndBuild(new StringBuilder("SetStartupThreshold(threshold="), this.startupThreshold, ')');
        }
    }

    public static final class Stop extends SessionAction {
        public static final Stop INSTANCE = new Stop();

        private Stop() {
            super(0);
        }
    }

    // Constructor used by subclasses; the argument is ignored.
    public SessionAction(int marker) {
        this();
    }

    /**
     * Chains to BaseAction(0), the path every session action takes through the ignored-marker
     * constructor.
     */
    private SessionAction() {
        super(0);
    }
}
