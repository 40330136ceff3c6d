/*
 * Defines the playback-related actions as nested final subclasses of BaseAction. Most carry a
 * single value and implement value-based equals, hashCode and toString. ClearSourceIds is a
 * singleton and relies on identity equality. SetPlaybackSuppressed is the only action in this file
 * with a non-empty companion list: besides its reason, it carries an UpdatePlayback to Paused.
 */
package com.bitmovin.player.core.store;

import checks.Checks;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.state2.PlaybackTransition;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.state2.PlaybackSuppressionReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

import stringhelpers.StringBuilderHelpers;
import textbuilders.DoubleTextBuilder;

public abstract class PlaybackAction extends BaseAction {

    public static final class AddSourceId extends PlaybackAction {

        protected AddSourceId() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSourceId)) {
                return false;
            }
            AddSourceId addSourceId = (AddSourceId) obj;
            addSourceId.getClass();
            if (!Checks.areEqual(null, null)) {
                return false;
            }
            addSourceId.getClass();
            if (!Checks.areEqual(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "AddSourceId(sourceId=" + ((String) null) + ", index=" + ((Object) null) + ')';
        }
    }

    public static final class ClearSourceIds extends PlaybackAction {
        /**
         * This is the only instance, and the constructor is private; with no equals override,
         * comparisons are by identity, which is enough when no other instance can exist.
         */
        public static final ClearSourceIds INSTANCE = new ClearSourceIds();

        private ClearSourceIds() {
            super(0);
        }
    }

    public static final class RemoveSourceId extends PlaybackAction {

        public final String sourceId;

        public RemoveSourceId(String sourceId) {
            super(0);
            Checks.requireNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveSourceId) || !Checks.areEqual(this.sourceId, ((RemoveSourceId) obj).sourceId)) {
                return false;
            }
            return true;
        }

        /**
         * hashCode calls sourceId.hashCode() directly, so it relies on a non-null sourceId being
         * passed to the constructor.
         */
        public final int hashCode() {
            return this.sourceId.hashCode();
        }

        public final String toString() {
            return StringBuilderHelpers.appendStringAndBuild(new StringBuilder("RemoveSourceId(sourceId="), this.sourceId, ')');
        }
    }

    public static final class SetActiveAdBreak extends PlaybackAction {
        public final boolean activeAdBreak;

        public SetActiveAdBreak(boolean activeAdBreak) {
            super(0);
            this.activeAdBreak = activeAdBreak;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the two primitive booleans, which matches Boolean.hashCode below.
            return (obj instanceof SetActiveAdBreak) && this.activeAdBreak == ((SetActiveAdBreak) obj).activeAdBreak;
        }

        public final int hashCode() {
            return Boolean.hashCode(this.activeAdBreak);
        }

        public final String toString() {
            return androidx.emoji2.text.flatbuffer.a_2.x(new StringBuilder("SetActiveAdBreak(activeAdBreak="), this.activeAdBreak, ')');
        }
    }

    public static final class SetActiveSourceId extends PlaybackAction {

        public final String sourceId;

        public SetActiveSourceId(String sourceId) {
            super(0);
            Checks.requireNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetActiveSourceId) || !Checks.areEqual(this.sourceId, ((SetActiveSourceId) obj).sourceId)) {
                return false;
            }
            return true;
        }

        /**
         * As with RemoveSourceId, hashCode calls sourceId.hashCode() directly and needs a non-null
         * sourceId.
         */
        public final int hashCode() {
            return this.sourceId.hashCode();
        }

        public final String toString() {
            return StringBuilderHelpers.appendStringAndBuild(new StringBuilder("SetActiveSourceId(sourceId="), this.sourceId, ')');
        }
    }

    public static final class SetPlaybackAudioQuality extends PlaybackAction {

        public final AudioQuality quality;

        public SetPlaybackAudioQuality(AudioQuality quality) {
            super(0);
            this.quality = quality;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackAudioQuality) || !Checks.areEqual(this.quality, ((SetPlaybackAudioQuality) obj).quality)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // hashCode calls quality.hashCode() directly, so the action needs a non-null quality.
            return this.quality.hashCode();
        }

        public final String toString() {
            return "SetPlaybackAudioQuality(quality=" + this.quality + ')';
        }
    }

    public static final class SetPlaybackSuppressed extends PlaybackAction {

        /**
         * Built per instance, this field hides BaseAction's field of the same name, so each
         * SetPlaybackSuppressed carries its own one-element list holding UpdatePlayback(Paused).
         */
        public final List companionActions = CollectionsKt.listOf(new UpdatePlayback(PlayerState2.Paused));

        public final PlaybackSuppressionReason reason;

        public SetPlaybackSuppressed(PlaybackSuppressionReason reason) {
            super(0);
            this.reason = reason;
        }

        @Override
        public List getCompanionActions() {
            // Returns the list above instead of the empty base list, so the Paused playback update
            // comes with every suppression action.
            return this.companionActions;
        }

        public final int hashCode() {
            // Adds the list hash to 31 times the reason hash. Every instance's list holds an equal
            // UpdatePlayback, so two instances with the same reason get the same hash.
            return this.companionActions.hashCode() + (this.reason.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("SetPlaybackSuppressed(reason=");
            builder.append(this.reason);
            builder.append(", companionActions=");
            return androidx.emoji2.text.flatbuffer.a_2.w(builder, this.companionActions, ')');
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackSuppressed)) {
                return false;
            }
            SetPlaybackSuppressed setPlaybackSuppressed = (SetPlaybackSuppressed) obj;
            // The reason is compared by reference, while the list is compared through
            // Checks.areEqual.
            if (this.reason != setPlaybackSuppressed.reason) {
                return false;
            }
            if (!Checks.areEqual(this.companionActions, setPlaybackSuppressed.companionActions)) {
                return false;
            }
            return true;
        }
    }

    public static final class SetPlaybackTime extends PlaybackAction {
        public final double playbackTime;

        public SetPlaybackTime(double playbackTime) {
            super(0);
            this.playbackTime = playbackTime;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode below; plain == gives the opposite result in both cases.
            if (!(obj instanceof SetPlaybackTime) || Double.compare(this.playbackTime, ((SetPlaybackTime) obj).playbackTime) != 0) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return Double.hashCode(this.playbackTime);
        }

        public final String toString() {
            return DoubleTextBuilder.appendDoubleAndBuild(new StringBuilder("SetPlaybackTime(playbackTime="), this.playbackTime, ')');
        }
    }

    public static final class SetPlaybackVideoQuality extends PlaybackAction {

        public final VideoQuality quality;

        public SetPlaybackVideoQuality(VideoQuality quality) {
            super(0);
            this.quality = quality;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackVideoQuality) || !Checks.areEqual(this.quality, ((SetPlaybackVideoQuality) obj).quality)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Like the audio variant, hashCode calls quality.hashCode() directly and needs a
            // non-null quality.
            return this.quality.hashCode();
        }

        public final String toString() {
            return "SetPlaybackVideoQuality(quality=" + this.quality + ')';
        }
    }

    public static final class SetPlayheadMode extends PlaybackAction {

        public final PlaybackTransition playheadMode;

        public SetPlayheadMode(PlaybackTransition playheadMode) {
            super(0);
            Checks.requireNotNull(playheadMode, "playheadMode");
            this.playheadMode = playheadMode;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlayheadMode) || !Checks.areEqual(this.playheadMode, ((SetPlayheadMode) obj).playheadMode)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Calls playheadMode.hashCode() directly on the value the constructor was given.
            return this.playheadMode.hashCode();
        }

        public final String toString() {
            return "SetPlayheadMode(playheadMode=" + this.playheadMode + ')';
        }
    }

    public static final class UpdatePlayback extends PlaybackAction {

        public final PlayerState2 playback;

        public UpdatePlayback(PlayerState2 playback) {
            super(0);
            this.playback = playback;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // playback is compared by reference, so only the very same object counts as equal.
            return (obj instanceof UpdatePlayback) && this.playback == ((UpdatePlayback) obj).playback;
        }

        public final int hashCode() {
            return this.playback.hashCode();
        }

        public final String toString() {
            return "UpdatePlayback(playback=" + this.playback + ')';
        }
    }

    // Constructor used by subclasses; the argument is ignored.
    public PlaybackAction(int marker) {
        this();
    }

    /**
     * Every subclass passes through the ignored-marker constructor, which delegates here and then
     * on to BaseAction(0).
     */
    private PlaybackAction() {
        super(0);
    }
}
