/*
 * Defines the action objects that describe changes to the state of a single media source: its
 * active period, chosen and downloaded audio and video qualities, buffered ranges, loading state,
 * audio and subtitle tracks, live timing and window information. Each action is an immutable value
 * that carries a source identifier, exposed through getSourceId, plus the new data, so code that
 * handles actions can route them by source without knowing the concrete type. Equality is by
 * value: equals first checks the concrete class, then compares each field with
 * Intrinsics.areEqual, and hashCode folds the fields together with the multiplier 31. Constructors
 * reject a null sourceId through checkNotNullParameter, and some also reject other non-null
 * fields, so a bad argument fails when the action is built rather than later, when it is handled.
 */
package com.bitmovin.player.core.store;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.buffer.BufferTimeRange;
import com.bitmovin.player.core.livesync.WindowInformation;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.source.MediaUid;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Base of the per-source actions. Subclasses supply the target source through getSourceId and add
 * their own payload fields, and the shown subclasses are all final.
 */
public abstract class SourceAction extends BaseAction {
    /**
     * Passes 0 to BaseAction for every source action. Each subclass constructor reaches this
     * through super(), and the default constructor of DenylistSubtitleTrack does the same.
     */
    public SourceAction() {
        super(0);
    }

    /**
     * Identifies the source an action applies to. Each subclass with a sourceId field returns that
     * field unchanged, so the value is whatever the constructor received and checked against null.
     */
    public abstract String getSourceId();

    public static final class DenylistSubtitleTrack extends SourceAction {
        @Override
        public final String getSourceId() {
            return (String)null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Past this type check the remaining comparisons have a literal null on both sides and
            // never fail, so any two instances of this class compare equal.
            if (!(other instanceof DenylistSubtitleTrack)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        // Always fails with a NullPointerException.
        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // Returns a fixed text that does not read any state, so every instance prints the same
            // string.
            return "DenylistSubtitleTrack(sourceId=null, subtitleTrack=null)";
        }
    }

    /**
     * Records which period of a source is active. A null periodUid is allowed, and it survives
     * equals and hashCode through the null-aware comparison and the zero hash used for null.
     */
    public static final class SetActivePeriodId extends SourceAction {
        public final String sourceId;
        public final MediaUid periodUid;

        /**
         * The period comes first and the source id second, the reverse of the field order, so
         * swapping the arguments of a call still compiles only when both types happen to fit. Here
         * they do not, but keep the order in mind when reading call sites.
         */
        public SetActivePeriodId(MediaUid periodUid, String sourceId) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.periodUid = periodUid;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetActivePeriodId)) {
                return false;
            }
            SetActivePeriodId that = (SetActivePeriodId) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(periodUid, that.periodUid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Starts from the source id hash times 31 and adds the period hash, or 0 when there is
            // none. For sourceId "a" (hash 97) and a null period the result is 97 * 31 = 3007.
            int result = sourceId.hashCode() * 31;
            return result + (periodUid == null ? 0 : periodUid.hashCode());
        }

        @Override
        public final String toString() {
            return "SetActivePeriodId(sourceId=" + sourceId + ", periodUid=" + periodUid + ")";
        }
    }

    /**
     * Carries the audio quality being downloaded for a source. The quality may be null, and equals
     * treats two null qualities as equal.
     */
    public static final class SetAudioDownloadQuality extends SourceAction {
        public final String sourceId;
        public final AudioQuality downloadQuality;

        /**
         * The quality argument comes before the source id, the same order used by the other
         * quality and subtitle setters in this file but not by the buffered-range or track-list
         * actions.
         */
        public SetAudioDownloadQuality(AudioQuality downloadQuality, String sourceId) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.downloadQuality = downloadQuality;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetAudioDownloadQuality)) {
                return false;
            }
            SetAudioDownloadQuality that = (SetAudioDownloadQuality) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(downloadQuality, that.downloadQuality)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // The null check gives a null downloadQuality a contribution of 0, so two actions for
            // the same source with no quality hash alike, for example 3007 for source "a".
            return result + (downloadQuality == null ? 0 : downloadQuality.hashCode());
        }

        @Override
        public final String toString() {
            return "SetAudioDownloadQuality(sourceId=" + sourceId + ", downloadQuality=" + downloadQuality + ")";
        }
    }

    /**
     * Carries the buffered time range for the audio of a source. It shares its fields with
     * SetBufferedVideoRange, but the instanceof check in equals keeps the two kinds distinct even
     * when the values match.
     */
    public static final class SetBufferedAudioRange extends SourceAction {
        public final String sourceId;
        public final BufferTimeRange bufferedRange;

        /**
         * Both arguments are checked here, which is what lets hashCode and equals use
         * bufferedRange without a null guard.
         */
        public SetBufferedAudioRange(String sourceId, BufferTimeRange bufferedRange) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(bufferedRange, "bufferedRange");
            this.sourceId = sourceId;
            this.bufferedRange = bufferedRange;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetBufferedAudioRange)) {
                return false;
            }
            SetBufferedAudioRange that = (SetBufferedAudioRange) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(bufferedRange, that.bufferedRange)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // The range hash is added after the source id hash has been multiplied by 31. Because
            // bufferedRange is non-null by construction, no 0 fallback is needed.
            return bufferedRange.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "SetBufferedAudioRange(sourceId=" + sourceId + ", bufferedRange=" + bufferedRange + ")";
        }
    }

    /**
     * Video counterpart of SetBufferedAudioRange, built and compared the same way. An audio action
     * and a video action with equal fields are still unequal because of the type check.
     */
    public static final class SetBufferedVideoRange extends SourceAction {
        public final String sourceId;
        public final BufferTimeRange bufferedRange;

        public SetBufferedVideoRange(String sourceId, BufferTimeRange bufferedRange) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(bufferedRange, "bufferedRange");
            this.sourceId = sourceId;
            this.bufferedRange = bufferedRange;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type test fails for SetBufferedAudioRange, so a video range is never equal to an
            // audio range with the same source and range.
            if (!(other instanceof SetBufferedVideoRange)) {
                return false;
            }
            SetBufferedVideoRange that = (SetBufferedVideoRange) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(bufferedRange, that.bufferedRange)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            return bufferedRange.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "SetBufferedVideoRange(sourceId=" + sourceId + ", bufferedRange=" + bufferedRange + ")";
        }
    }

    public static final class SetLiveEdgeOffsetToRealTime extends SourceAction {
        public final String sourceId;
        /**
         * Nullable boxed offset, so an unknown offset is represented by null rather than by a
         * sentinel number.
         */
        public final Double liveEdgeOffsetToRealTime;

        public SetLiveEdgeOffsetToRealTime(String sourceId, Double liveEdgeOffsetToRealTime) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.liveEdgeOffsetToRealTime = liveEdgeOffsetToRealTime;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetLiveEdgeOffsetToRealTime)) {
                return false;
            }
            SetLiveEdgeOffsetToRealTime that = (SetLiveEdgeOffsetToRealTime) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            // Intrinsics.areEqual delegates to Double.equals for non-null values. That means two
            // NaN offsets compare equal while 0.0 and -0.0 do not, and null equals only null.
            if (!Intrinsics.areEqual(liveEdgeOffsetToRealTime, that.liveEdgeOffsetToRealTime)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Uses Double.hashCode for a present offset and 0 for null. This keeps the hash
            // consistent with the Double.equals semantics that equals relies on.
            return result + (liveEdgeOffsetToRealTime == null ? 0 : liveEdgeOffsetToRealTime.hashCode());
        }

        @Override
        public final String toString() {
            return "SetLiveEdgeOffsetToRealTime(sourceId=" + sourceId + ", liveEdgeOffsetToRealTime=" + liveEdgeOffsetToRealTime + ")";
        }
    }

    public static final class SetLoadingState extends SourceAction {
        public final String sourceId;
        /**
         * The loading state is stored without a null check in the constructor. Only sourceId is
         * guarded.
         */
        public final LoadingState loadingState;

        public SetLoadingState(String sourceId, LoadingState loadingState) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.loadingState = loadingState;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetLoadingState)) {
                return false;
            }
            SetLoadingState that = (SetLoadingState) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            // The state is compared by reference with == instead of through areEqual, so two
            // actions match only when they hold the very same LoadingState object or both hold
            // null.
            return loadingState == that.loadingState;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Calls loadingState.hashCode() with no null guard, so hashing this action requires
            // that it was built with a non-null loading state.
            return loadingState.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "SetLoadingState(sourceId=" + sourceId + ", loadingState=" + loadingState + ")";
        }
    }

    /**
     * Carries the audio quality preferred for a source. The constructor does not reject a null
     * quality, but equals handles null through areEqual.
     */
    public static final class SetPreferredAudioQuality extends SourceAction {
        public final String sourceId;
        public final AudioQuality quality;

        /**
         * Takes the quality before the source id. Only the source id is null-checked.
         */
        public SetPreferredAudioQuality(AudioQuality quality, String sourceId) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.quality = quality;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetPreferredAudioQuality)) {
                return false;
            }
            SetPreferredAudioQuality that = (SetPreferredAudioQuality) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(quality, that.quality)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Calls quality.hashCode() directly, so the action can be hashed only when it holds a
            // non-null quality, unlike SetAudioDownloadQuality, which maps null to 0.
            return quality.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "SetPreferredAudioQuality(sourceId=" + sourceId + ", quality=" + quality + ")";
        }
    }

    /**
     * Carries the audio track preferred for a source. Here the source id is the first argument and
     * the track the second.
     */
    public static final class SetPreferredAudioTrack extends SourceAction {
        public final String sourceId;
        public final AudioTrack track;

        /**
         * Only sourceId is checked, and the track is stored as given.
         */
        public SetPreferredAudioTrack(String sourceId, AudioTrack track) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.track = track;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetPreferredAudioTrack)) {
                return false;
            }
            SetPreferredAudioTrack that = (SetPreferredAudioTrack) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(track, that.track)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Dereferences track without a null guard, so hashing needs a non-null track, while
            // equals would accept null on both sides.
            return track.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "SetPreferredAudioTrack(sourceId=" + sourceId + ", track=" + track + ")";
        }
    }

    /**
     * Carries the full list of audio tracks reported for a source. The list reference is kept as
     * passed, so later changes to that list show through this action.
     */
    public static final class SetRemoteAudioTracks extends SourceAction {
        public final String sourceId;
        /**
         * The list is not null-checked by the constructor, though equals and hashCode both treat
         * it as a list value.
         */
        public final List<AudioTrack> tracks;

        public SetRemoteAudioTracks(String sourceId, List<AudioTrack> tracks) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.tracks = tracks;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SetRemoteAudioTracks(sourceId=").append(sourceId)
                    .append(", tracks=").append(tracks).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetRemoteAudioTracks)) {
                return false;
            }
            SetRemoteAudioTracks that = (SetRemoteAudioTracks) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            // Uses List.equals through areEqual, which matches lists holding equal tracks in the
            // same order. The same tracks in a different order give unequal actions.
            if (!Intrinsics.areEqual(tracks, that.tracks)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Adds the List hash to the scaled source id hash. An empty list hashes to 1, so
            // source "a" with no tracks gives 3007 + 1 = 3008.
            return tracks.hashCode() + result;
        }
    }

    /**
     * Carries the duration reported for a source as a nullable Double, so an unknown duration can
     * be stored as null.
     */
    public static final class SetRemoteDuration extends SourceAction {
        public final String sourceId;
        /**
         * Boxed and nullable, compared with Double.equals semantics: NaN equals NaN, and 0.0
         * differs from -0.0.
         */
        public final Double duration;

        public SetRemoteDuration(String sourceId, Double duration) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.duration = duration;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetRemoteDuration)) {
                return false;
            }
            SetRemoteDuration that = (SetRemoteDuration) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(duration, that.duration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Maps a null duration to 0 and otherwise uses Double.hashCode, so two actions with
            // the same source and both durations unknown share a hash.
            return result + (duration == null ? 0 : duration.hashCode());
        }

        @Override
        public final String toString() {
            return "SetRemoteDuration(sourceId=" + sourceId + ", duration=" + duration + ")";
        }
    }

    /**
     * Carries the audio track reported as selected for a source. A null track is allowed and
     * survives equals and hashCode.
     */
    public static final class SetRemoteSelectedAudioTrack extends SourceAction {
        public final String sourceId;
        public final AudioTrack track;

        public SetRemoteSelectedAudioTrack(String sourceId, AudioTrack track) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.track = track;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetRemoteSelectedAudioTrack)) {
                return false;
            }
            SetRemoteSelectedAudioTrack that = (SetRemoteSelectedAudioTrack) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(track, that.track)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Guarded against null, in contrast to SetPreferredAudioTrack, which holds a track of
            // the same type but hashes it unguarded.
            return result + (track == null ? 0 : track.hashCode());
        }

        @Override
        public final String toString() {
            return "SetRemoteSelectedAudioTrack(sourceId=" + sourceId + ", track=" + track + ")";
        }
    }

    /**
     * Carries the subtitle track reported as selected for a source, where null is allowed.
     */
    public static final class SetRemoteSelectedSubtitleTrack extends SourceAction {
        public final String sourceId;
        public final SubtitleTrack subtitleTrack;

        /**
         * The subtitle track is the first argument and the source id the second, matching
         * SetSelectedSubtitleTrack.
         */
        public SetRemoteSelectedSubtitleTrack(SubtitleTrack subtitleTrack, String sourceId) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetRemoteSelectedSubtitleTrack)) {
                return false;
            }
            SetRemoteSelectedSubtitleTrack that = (SetRemoteSelectedSubtitleTrack) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(subtitleTrack, that.subtitleTrack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            return result + (subtitleTrack == null ? 0 : subtitleTrack.hashCode());
        }

        @Override
        public final String toString() {
            return "SetRemoteSelectedSubtitleTrack(sourceId=" + sourceId + ", subtitleTrack=" + subtitleTrack + ")";
        }
    }

    /**
     * Carries the list of subtitle tracks reported for a source, stored by reference and compared
     * as an ordered list.
     */
    public static final class SetRemoteSubtitleTracks extends SourceAction {
        public final String sourceId;
        public final List<SubtitleTrack> tracks;

        public SetRemoteSubtitleTracks(String sourceId, List<SubtitleTrack> tracks) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.tracks = tracks;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SetRemoteSubtitleTracks(sourceId=").append(sourceId)
                    .append(", tracks=").append(tracks).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetRemoteSubtitleTracks)) {
                return false;
            }
            SetRemoteSubtitleTracks that = (SetRemoteSubtitleTracks) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(tracks, that.tracks)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Calls tracks.hashCode() unguarded, so the list must be non-null for hashing even
            // though the constructor accepts null. An empty list contributes 1.
            return tracks.hashCode() + result;
        }
    }

    /**
     * Carries the selected subtitle track for a source. Null is accepted and hashed as 0, which
     * fits a state in which no subtitle track is selected.
     */
    public static final class SetSelectedSubtitleTrack extends SourceAction {
        public final String sourceId;
        public final SubtitleTrack subtitleTrack;

        /**
         * Parameter order is subtitle track first, then source id, and only the source id is
         * null-checked.
         */
        public SetSelectedSubtitleTrack(SubtitleTrack subtitleTrack, String sourceId) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSelectedSubtitleTrack)) {
                return false;
            }
            SetSelectedSubtitleTrack that = (SetSelectedSubtitleTrack) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(subtitleTrack, that.subtitleTrack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // For source "a" and a null subtitle track the hash is 3007 + 0 = 3007, the same value
            // as any other single-field action here with a null payload, but equals still tells
            // them apart by type.
            return result + (subtitleTrack == null ? 0 : subtitleTrack.hashCode());
        }

        @Override
        public final String toString() {
            return "SetSelectedSubtitleTrack(sourceId=" + sourceId + ", subtitleTrack=" + subtitleTrack + ")";
        }
    }

    /**
     * Carries the selected video quality for a source. Null passes the constructor and equals, but
     * not hashCode.
     */
    public static final class SetSelectedVideoQuality extends SourceAction {
        public final String sourceId;
        public final VideoQuality videoQuality;

        /**
         * Quality precedes source id, matching the other single-value quality actions in this
         * file.
         */
        public SetSelectedVideoQuality(VideoQuality videoQuality, String sourceId) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.videoQuality = videoQuality;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSelectedVideoQuality)) {
                return false;
            }
            SetSelectedVideoQuality that = (SetSelectedVideoQuality) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(videoQuality, that.videoQuality)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Dereferences videoQuality directly, so hashing requires a non-null quality.
            // SetVideoDownloadQuality, which holds the same type, maps null to 0 instead.
            return videoQuality.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "SetSelectedVideoQuality(sourceId=" + sourceId + ", videoQuality=" + videoQuality + ")";
        }
    }

    /**
     * Carries the subtitle tracks added to a source apart from its manifest. Unlike the two other
     * subtitle-list actions, it rejects a null list at construction.
     */
    public static final class SetSideLoadedSubtitleTracks extends SourceAction {
        public final String sourceId;
        public final List<SubtitleTrack> tracks;

        public SetSideLoadedSubtitleTracks(String sourceId, List<SubtitleTrack> tracks) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            // This check is what lets hashCode call tracks.hashCode() without a guard. An empty
            // list is still accepted.
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            this.tracks = tracks;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SetSideLoadedSubtitleTracks(sourceId=").append(sourceId)
                    .append(", tracks=").append(tracks).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSideLoadedSubtitleTracks)) {
                return false;
            }
            SetSideLoadedSubtitleTracks that = (SetSideLoadedSubtitleTracks) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(tracks, that.tracks)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Because tracks is non-null by construction, hashing cannot fail here. For source "a"
            // and an empty list it yields 3008.
            return tracks.hashCode() + result;
        }
    }

    /**
     * Carries the video quality being downloaded for a source, with null accepted everywhere,
     * including in hashCode.
     */
    public static final class SetVideoDownloadQuality extends SourceAction {
        public final String sourceId;
        public final VideoQuality downloadQuality;

        /**
         * Takes the quality first and the source id second, and checks only the source id.
         */
        public SetVideoDownloadQuality(VideoQuality downloadQuality, String sourceId) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.downloadQuality = downloadQuality;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetVideoDownloadQuality)) {
                return false;
            }
            SetVideoDownloadQuality that = (SetVideoDownloadQuality) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(downloadQuality, that.downloadQuality)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            return result + (downloadQuality == null ? 0 : downloadQuality.hashCode());
        }

        @Override
        public final String toString() {
            return "SetVideoDownloadQuality(sourceId=" + sourceId + ", downloadQuality=" + downloadQuality + ")";
        }
    }

    /**
     * Carries the window information for a source. The constructor accepts a null value, and
     * equals compares it null-aware.
     */
    public static final class SetWindowInformation extends SourceAction {
        public final String sourceId;
        public final WindowInformation windowInformation;

        public SetWindowInformation(String sourceId, WindowInformation windowInformation) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.windowInformation = windowInformation;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetWindowInformation)) {
                return false;
            }
            SetWindowInformation that = (SetWindowInformation) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(windowInformation, that.windowInformation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Calls windowInformation.hashCode() without a guard, so a hashed instance needs
            // non-null window information.
            return windowInformation.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "SetWindowInformation(sourceId=" + sourceId + ", windowInformation=" + windowInformation + ")";
        }
    }

    /**
     * Carries the audio tracks available in one period of a source. All three fields are
     * null-checked, so equals and hashCode never meet a null.
     */
    public static final class UpdateAvailableAudio extends SourceAction {
        public final String sourceId;
        public final CombinedPeriodId periodId;
        /**
         * Raw Map, so its key and value types are not fixed here. It is compared with Map.equals,
         * which ignores iteration order and matches on equal key–value pairs.
         */
        public final Map tracks;

        public UpdateAvailableAudio(String sourceId, CombinedPeriodId periodId, Map tracks) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(periodId, "periodId");
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.tracks = tracks;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateAvailableAudio)) {
                return false;
            }
            UpdateAvailableAudio that = (UpdateAvailableAudio) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(periodId, that.periodId)) {
                return false;
            }
            // Two maps with the same entries inserted in different orders compare equal, because
            // Map equality depends only on the entry set.
            if (!Intrinsics.areEqual(tracks, that.tracks)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Folds three fields as ((sourceId * 31 + periodId) * 31) + tracks. For source "a", a
            // period hash of 5 and an empty map (hash 0): 3007, then (3007 + 5) * 31 = 93372, then
            // 93372 + 0 = 93372.
            result = (periodId.hashCode() + result) * 31;
            return tracks.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "UpdateAvailableAudio(sourceId=" + sourceId + ", periodId=" + periodId + ", tracks=" + tracks + ")";
        }
    }

    /**
     * Carries the video qualities available in one period of a source. The source, the period and
     * the list are all required to be non-null.
     */
    public static final class UpdateAvailableVideoQualities extends SourceAction {
        public final String sourceId;
        public final CombinedPeriodId periodId;
        public final List<VideoQuality> qualities;

        public UpdateAvailableVideoQualities(String sourceId, CombinedPeriodId periodId, List<VideoQuality> qualities) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(periodId, "periodId");
            Intrinsics.checkNotNullParameter(qualities, "qualities");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.qualities = qualities;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateAvailableVideoQualities(sourceId=").append(sourceId)
                    .append(", periodId=").append(periodId).append(", qualities=").append(qualities)
                    .append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateAvailableVideoQualities)) {
                return false;
            }
            UpdateAvailableVideoQualities that = (UpdateAvailableVideoQualities) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(periodId, that.periodId)) {
                return false;
            }
            // Compares the qualities as an ordered list, so a reordered list of the same qualities
            // is a different action.
            if (!Intrinsics.areEqual(qualities, that.qualities)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // With source "a", a period hash of 5 and an empty list (hash 1) this gives (3007 + 5)
            // * 31 + 1 = 93373. Int arithmetic wraps silently on large hashes, which the hashCode
            // contract permits.
            result = (periodId.hashCode() + result) * 31;
            return qualities.hashCode() + result;
        }
    }

    /**
     * Carries the subtitle tracks a manifest declares for one period of a source. The fields are
     * checked and combined the same way as in UpdateAvailableVideoQualities.
     */
    public static final class UpdateManifestSubtitleTracks extends SourceAction {
        public final String sourceId;
        public final CombinedPeriodId periodId;
        public final List<SubtitleTrack> tracks;

        public UpdateManifestSubtitleTracks(String sourceId, CombinedPeriodId periodId, List<SubtitleTrack> tracks) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(periodId, "periodId");
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.tracks = tracks;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateManifestSubtitleTracks(sourceId=").append(sourceId)
                    .append(", periodId=").append(periodId).append(", tracks=").append(tracks)
                    .append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateManifestSubtitleTracks)) {
                return false;
            }
            UpdateManifestSubtitleTracks that = (UpdateManifestSubtitleTracks) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(periodId, that.periodId)) {
                return false;
            }
            if (!Intrinsics.areEqual(tracks, that.tracks)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            // Same three-step fold as the other period-scoped actions. Field order matters, since
            // swapping periodId and tracks would change the result.
            result = (periodId.hashCode() + result) * 31;
            return tracks.hashCode() + result;
        }
    }

    /**
     * Carries the audio track and quality selected in one period of a source, together with
     * whether the quality was chosen automatically. Only sourceId is null-checked.
     */
    public static final class UpdateSelectedAudio extends SourceAction {
        public final String sourceId;
        public final CombinedPeriodId periodId;
        public final AudioTrack track;
        public final AudioQuality quality;
        /**
         * A primitive flag, so it cannot be null and takes part in both equals and hashCode.
         */
        public final boolean isQualityAutoSelected;

        /**
         * The period, track and quality may all arrive as null. Track and quality are then hashed
         * as 0, while periodId is dereferenced in hashCode, so a hashed instance needs a non-null
         * period.
         */
        public UpdateSelectedAudio(String sourceId, CombinedPeriodId periodId, AudioTrack track, AudioQuality quality, boolean isQualityAutoSelected) {
            super();
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.track = track;
            this.quality = quality;
            this.isQualityAutoSelected = isQualityAutoSelected;
        }

        @Override
        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateSelectedAudio(sourceId=").append(sourceId)
                    .append(", periodId=").append(periodId).append(", track=").append(track)
                    .append(", quality=").append(quality).append(", isQualityAutoSelected=")
                    .append(isQualityAutoSelected).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateSelectedAudio)) {
                return false;
            }
            UpdateSelectedAudio that = (UpdateSelectedAudio) other;
            if (!Intrinsics.areEqual(sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(periodId, that.periodId)) {
                return false;
            }
            if (!Intrinsics.areEqual(track, that.track)) {
                return false;
            }
            if (!Intrinsics.areEqual(quality, that.quality)) {
                return false;
            }
            // The flag is compared last with ==, after the four reference fields have matched.
            return isQualityAutoSelected == that.isQualityAutoSelected;
        }

        @Override
        public final int hashCode() {
            int result = sourceId.hashCode() * 31;
            result = (periodId.hashCode() + result) * 31;
            // Each step adds a field hash, or 0 for a null track or quality, and multiplies by 31.
            // With source "a", period hash 5 and null track and quality: 3007, then 93372, then
            // 93372 * 31 = 2894532, then 2894532 * 31 = 89730492.
            result = (result + (track == null ? 0 : track.hashCode())) * 31;
            result = (result + (quality != null ? quality.hashCode() : 0)) * 31;
            // Boolean.hashCode returns 1231 for true and 1237 for false, so the example above ends
            // at 89730492 + 1231 = 89731723 when the quality was auto-selected, and 89731729
            // otherwise.
            return Boolean.hashCode(isQualityAutoSelected) + result;
        }
    }
}
