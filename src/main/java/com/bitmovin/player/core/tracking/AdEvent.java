/*
 * Models ad-tracking events as one interface whose implementations each carry the Ad2 they
 * concern, returned by getAd, plus any event-specific data. Every implementation is a final class
 * with public final fields, value-based equals and hashCode, and a toString of the form
 * Name(field=value, ...). Events of different kinds never compare equal, because each equals first
 * checks instanceof against its own final class. These objects are what AdSession.dispatchEvent
 * takes, and what DefaultAdSession pushes into its shared flow for subscribers.
 */
package com.bitmovin.player.core.tracking;

import runtime.Intrinsics;

import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ad.Ad2;
import com.bitmovin.vastclient.internal.deficiency.VastError;

public interface AdEvent {
    Ad2 getAd();

    /**
     * Error event pairing an ad with the VastError describing the failure; the constructor does
     * not null-check either argument.
     */
    final class ErrorEvent implements AdEvent {
        public final Ad2 ad;
        public final VastError vastError;

        public ErrorEvent(Ad2 ad2, VastError vastError) {
            this.ad = ad2;
            this.vastError = vastError;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent other = (ErrorEvent) obj;
            if (!Intrinsics.areEqual(this.ad, other.ad)) {
                return false;
            }
            // The ad is compared through Intrinsics.areEqual, but vastError is compared by
            // reference with == rather than through equals.
            return this.vastError == other.vastError;
        }

        @Override
        public int hashCode() {
            // Combines both fields that equals checks as 31 * ad hash + vastError hash; for
            // example, hashes 2 and 5 give 62 + 5 = 67.
            return (this.ad.hashCode() * 31) + this.vastError.hashCode();
        }

        @Override
        public String toString() {
            return "Error(ad=" + this.ad + ", vastError=" + this.vastError + ")";
        }
    }

    /**
     * Pause event whose equality and hash depend on the ad alone; the constructor does not
     * null-check the ad.
     */
    final class PausedEvent implements AdEvent {
        public final Ad2 ad;

        public PausedEvent(Ad2 ad2) {
            this.ad = ad2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PausedEvent)) {
                return false;
            }
            PausedEvent other = (PausedEvent) obj;
            return Intrinsics.areEqual(this.ad, other.ad);
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Paused(ad=" + this.ad + ")";
        }
    }

    /**
     * Resume event, built the same way as PausedEvent: equality and hash come from the ad only,
     * and the ad is not null-checked.
     */
    final class ResumedEvent implements AdEvent {
        public final Ad2 ad;

        public ResumedEvent(Ad2 ad2) {
            this.ad = ad2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResumedEvent)) {
                return false;
            }
            ResumedEvent other = (ResumedEvent) obj;
            return Intrinsics.areEqual(this.ad, other.ad);
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Resumed(ad=" + this.ad + ")";
        }
    }

    /**
     * Volume event carrying the new volume, the new mute state and the mute state before the
     * change.
     */
    final class VolumeChangedEvent implements AdEvent {

        public final Ad2 ad;
        public final boolean muted;
        public final boolean previousMutedState;
        public final float volume;

        /**
         * Parameter order is ad, previousMutedState, volume, muted, which differs from the field
         * declaration order, and both booleans share a type, so callers must pass them in this
         * order; only ad is null-checked.
         */
        public VolumeChangedEvent(Ad2 ad2, boolean previousMutedState, float volume2, boolean muted2) {
            Intrinsics.checkNotNullParameter(ad2, "ad");
            this.ad = ad2;
            this.previousMutedState = previousMutedState;
            this.volume = volume2;
            this.muted = muted2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VolumeChangedEvent)) {
                return false;
            }
            VolumeChangedEvent other = (VolumeChangedEvent) obj;
            if (!Intrinsics.areEqual(this.ad, other.ad)) {
                return false;
            }
            if (this.previousMutedState != other.previousMutedState) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.volume, other.volume) != 0) {
                return false;
            }
            return this.muted == other.muted;
        }

        @Override
        public int hashCode() {
            int r0 = this.ad.hashCode() * 31;
            int hashCode = Boolean.hashCode(this.previousMutedState);
            // Folds the fields in the order ad, previousMutedState, volume, muted, multiplying the
            // running total by 31 before each step: ((ad * 31 + prev) * 31 + volume) * 31 + muted.
            return Boolean.hashCode(this.muted) + ((Float.hashCode(this.volume) + ((hashCode + r0) * 31)) * 31);
        }

        @Override
        public String toString() {
            return "VolumeChanged(ad=" + this.ad + ", previousMutedState=" + this.previousMutedState + ", volume=" + this.volume + ", muted=" + this.muted + ")";
        }
    }

    /**
     * Click event; unlike the pause and resume events, its constructor rejects a null ad through
     * checkNotNullParameter.
     */
    final class ClickedEvent implements AdEvent {

        public final Ad2 ad;

        public ClickedEvent(Ad2 ad2) {
            Intrinsics.checkNotNullParameter(ad2, "ad");
            this.ad = ad2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickedEvent)) {
                return false;
            }
            ClickedEvent other = (ClickedEvent) obj;
            return Intrinsics.areEqual(this.ad, other.ad);
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Clicked(ad=" + this.ad + ")";
        }
    }

    final class SkippedEvent implements AdEvent {
        public final Ad2 ad;

        /**
         * Accepts an AdItem2 rather than any Ad2, so a skip can only be built from an ad item,
         * which is then stored as an Ad2.
         */
        public SkippedEvent(AdItem2 adItem) {
            this.ad = adItem;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SkippedEvent)) {
                return false;
            }
            SkippedEvent other = (SkippedEvent) obj;
            return Intrinsics.areEqual(this.ad, other.ad);
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Skipped(ad=" + this.ad + ")";
        }
    }

    /**
     * Marks the ad reaching a playback phase given as an AdPhase; equality compares the quartile
     * by reference with ==.
     */
    final class QuartileEvent implements AdEvent {
        public final Ad2 ad;
        public final AdPhase quartile;

        public QuartileEvent(Ad2 ad2, AdPhase quartile2) {
            this.ad = ad2;
            this.quartile = quartile2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QuartileEvent)) {
                return false;
            }
            QuartileEvent other = (QuartileEvent) obj;
            if (!Intrinsics.areEqual(this.ad, other.ad)) {
                return false;
            }
            return this.quartile == other.quartile;
        }

        @Override
        public int hashCode() {
            return (this.ad.hashCode() * 31) + this.quartile.hashCode();
        }

        @Override
        public String toString() {
            return "Quartile(ad=" + this.ad + ", quartile=" + this.quartile + ")";
        }
    }

    /**
     * Progress report holding the current playback time, the duration and an optional earlier
     * playback time; lastPlaybackTime is a boxed Double that may be null, and the other two are
     * primitives.
     */
    final class ProgressEvent implements AdEvent {
        public final Ad2 ad;
        public final double duration;
        public final Double lastPlaybackTime;
        public final double playbackTime;

        public ProgressEvent(Ad2 ad2, Double lastPlaybackTime2, double playbackTime2, double duration2) {
            this.ad = ad2;
            this.lastPlaybackTime = lastPlaybackTime2;
            this.playbackTime = playbackTime2;
            this.duration = duration2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            int r0 = this.ad.hashCode() * 31;
            Double d = this.lastPlaybackTime;
            // A null lastPlaybackTime contributes 0; for example, an ad hash of 1 with no last
            // time gives (31 + 0) * 31 before the playbackTime hash is added.
            return Double.hashCode(this.duration) + ((Double.hashCode(this.playbackTime) + ((r0 + (d == null ? 0 : d.hashCode())) * 31)) * 31);
        }

        @Override
        public String toString() {
            return "Progress(ad=" + this.ad + ", lastPlaybackTime=" + this.lastPlaybackTime + ", playbackTime=" + this.playbackTime + ", duration=" + this.duration + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProgressEvent)) {
                return false;
            }
            ProgressEvent other = (ProgressEvent) obj;
            if (!Intrinsics.areEqual(this.ad, other.ad)) {
                return false;
            }
            // Uses Intrinsics.areEqual because lastPlaybackTime can be null, while the two
            // primitive times below use Double.compare, so NaN matches NaN and 0.0 differs from
            // -0.0.
            if (!Intrinsics.areEqual(this.lastPlaybackTime, other.lastPlaybackTime)) {
                return false;
            }
            if (Double.compare(this.playbackTime, other.playbackTime) != 0) {
                return false;
            }
            return Double.compare(this.duration, other.duration) == 0;
        }
    }

    /**
     * Start event for an ad, with a flag recording whether it was viewable; both fields take part
     * in equality and hash.
     */
    final class StartedEvent implements AdEvent {
        public final Ad2 ad;
        public final boolean viewable;

        public StartedEvent(Ad2 ad2, boolean viewable2) {
            this.ad = ad2;
            this.viewable = viewable2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartedEvent)) {
                return false;
            }
            StartedEvent other = (StartedEvent) obj;
            if (!Intrinsics.areEqual(this.ad, other.ad)) {
                return false;
            }
            return this.viewable == other.viewable;
        }

        @Override
        public int hashCode() {
            return (this.ad.hashCode() * 31) + Boolean.hashCode(this.viewable);
        }

        @Override
        public String toString() {
            return "Started(ad=" + this.ad + ", viewable=" + this.viewable + ")";
        }
    }

    /**
     * Load event whose equality and hash depend only on the ad.
     */
    final class LoadedEvent implements AdEvent {

        public final Ad2 ad;

        public LoadedEvent(Ad2 ad2) {
            this.ad = ad2;
        }

        @Override
        public Ad2 getAd() {
            return this.ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadedEvent)) {
                return false;
            }
            LoadedEvent other = (LoadedEvent) obj;
            return Intrinsics.areEqual(this.ad, other.ad);
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Loaded(ad=" + this.ad + ")";
        }
    }
}
