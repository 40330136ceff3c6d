/*
 * Defines every event the player emits as a subclass of the sealed PlayerEvent, so a when over
 * PlayerEvent can be exhaustive. Each event inherits a timestamp that Event sets from the clock on
 * creation. Events without a payload are plain classes; the rest are data classes whose fields are
 * public through @JvmField. Error and Warning also implement ErrorEvent and WarningEvent, so code
 * handling deficiencies can treat player, source and offline events alike.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile as Quartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.WarningEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata as MetadataEntries
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/** Events of the player as a whole. */
sealed class PlayerEvent : Event() {
    /**
     * Plain classes compare by identity, so two distinct Active instances are never equal, unlike
     * the data classes below.
     */
    class Active : PlayerEvent()
    class Inactive : PlayerEvent()
    class Ready : PlayerEvent()
    class Destroy : PlayerEvent()
    class Muted : PlayerEvent()
    class Unmuted : PlayerEvent()
    class Seeked : PlayerEvent()
    class TimeShifted : PlayerEvent()
    class PlaybackFinished : PlayerEvent()
    class RenderFirstFrame : PlayerEvent()
    class StallStarted : PlayerEvent()
    class StallEnded : PlayerEvent()
    class DvrWindowExceeded : PlayerEvent()
    class CastAvailable : PlayerEvent()
    class CastPaused : PlayerEvent()
    class CastPlaybackFinished : PlayerEvent()
    class CastPlaying : PlayerEvent()
    class CastStart : PlayerEvent()
    class CastStopped : PlayerEvent()
    class CastTimeUpdated : PlayerEvent()
    class FullscreenEnabled : PlayerEvent()
    class FullscreenDisabled : PlayerEvent()
    class FullscreenEnter : PlayerEvent()
    class FullscreenExit : PlayerEvent()
    class PictureInPictureEnter : PlayerEvent()
    class PictureInPictureExit : PlayerEvent()
    class VrViewingDirectionChange : PlayerEvent()
    class VrViewingDirectionChanged : PlayerEvent()

    data class Error @JvmOverloads constructor(
        @JvmField val code: PlayerErrorCode,
        @JvmField val message: String,
        @JvmField val data: Any? = null,
    ) : PlayerEvent(), ErrorEvent {
        override fun getCode() = code
        override fun getMessage() = message
        override fun getData() = data
    }

    /**
     * Carries only a code and a message, since WarningEvent has no data getter.
     */
    data class Warning(@JvmField val code: PlayerWarningCode, @JvmField val message: String) : PlayerEvent(), WarningEvent {
        override fun getCode() = code
        override fun getMessage() = message
    }

    /**
     * Data class equality uses only constructor fields, so two events with equal payloads are
     * equal even if their timestamps differ.
     */
    data class Info(@JvmField val message: String) : PlayerEvent()
    data class Play(@JvmField val time: Double) : PlayerEvent()
    data class Playing(@JvmField val time: Double) : PlayerEvent()
    data class Paused(@JvmField val time: Double) : PlayerEvent()
    data class TimeChanged(@JvmField val time: Double) : PlayerEvent()
    data class Seek(@JvmField val from: SeekPosition, @JvmField val to: SeekPosition) : PlayerEvent()
    data class TimeShift(@JvmField val position: Double, @JvmField val target: Double) : PlayerEvent()
    data class PlaylistTransition(@JvmField val from: Source, @JvmField val to: Source) : PlayerEvent()
    data class SourceAdded(@JvmField val source: Source, @JvmField val index: Int) : PlayerEvent()
    data class SourceRemoved(@JvmField val source: Source, @JvmField val index: Int) : PlayerEvent()
    data class ScalingModeChanged(@JvmField val from: ScalingMode, @JvmField val to: ScalingMode) : PlayerEvent()
    /**
     * aspectRatio is passed in alongside width and height rather than computed from them here.
     */
    data class VideoSizeChanged(@JvmField val width: Int, @JvmField val height: Int, @JvmField val aspectRatio: Float) : PlayerEvent()
    data class DroppedVideoFrames(@JvmField val elapsedTime: Double, @JvmField val droppedFrames: Int) : PlayerEvent()
    /**
     * Uses Long times, unlike the Double times of Play or TimeChanged.
     */
    data class FrameAboutToBeRendered(@JvmField val presentationTimeUs: Long, @JvmField val releaseTimeNs: Long) : PlayerEvent()
    data class VrStereoChanged(@JvmField val isStereo: Boolean) : PlayerEvent()
    data class PictureInPictureAvailabilityChanged(@JvmField val isPictureInPictureAvailable: Boolean) : PlayerEvent()
    data class CueEnter(@JvmField val cue: Cue) : PlayerEvent()
    data class CueExit(@JvmField val cue: Cue) : PlayerEvent()
    /**
     * Shares its name with the imported Metadata type, which is why that type is imported under
     * the alias MetadataEntries.
     */
    data class Metadata(@JvmField val metadata: MetadataEntries, @JvmField val type: String) : PlayerEvent()
    data class Impression(@JvmField val data: ImpressionData) : PlayerEvent()
    data class LicenseValidated(@JvmField val data: LicenseData) : PlayerEvent()
    data class CastStarted(@JvmField val deviceName: String?) : PlayerEvent()
    data class CastWaitingForDevice(@JvmField val castPayload: CastPayload) : PlayerEvent()
    /**
     * Both qualities are nullable, so handlers must check each before use.
     */
    data class VideoPlaybackQualityChanged(@JvmField val sourceQuality: VideoQuality?, @JvmField val targetQuality: VideoQuality?) : PlayerEvent()
    data class AudioPlaybackQualityChanged(@JvmField val sourceQuality: AudioQuality?, @JvmField val targetQuality: AudioQuality?) : PlayerEvent()

    /**
     * adBreak is nullable here and in AdBreakFinished, so handlers must allow an event without a
     * break.
     */
    data class AdBreakStarted(@JvmField val adBreak: AdBreak?) : PlayerEvent()
    data class AdBreakFinished(@JvmField val adBreak: AdBreak?) : PlayerEvent()
    /**
     * Only indexInQueue, duration, timeOffset and skipOffset are non-null; the source type,
     * click-through URL, position and ad itself may be null.
     */
    data class AdStarted(
        @JvmField val clientType: AdSourceType?,
        @JvmField val clickThroughUrl: String?,
        @JvmField val indexInQueue: Int,
        @JvmField val duration: Double,
        @JvmField val timeOffset: Double,
        @JvmField val position: String?,
        @JvmField val skipOffset: Double,
        @JvmField val ad: Ad?,
    ) : PlayerEvent()
    /**
     * AdFinished and AdSkipped carry only the nullable ad, unlike the full set of fields in
     * AdStarted.
     */
    data class AdFinished(@JvmField val ad: Ad?) : PlayerEvent()
    data class AdSkipped(@JvmField val ad: Ad?) : PlayerEvent()
    data class AdClicked(@JvmField val clickThroughUrl: String?) : PlayerEvent()
    data class AdLinearityChanged(@JvmField val isLinear: Boolean) : PlayerEvent()
    /**
     * Shares its name with the enum AdQuartile, hence the import alias Quartile;
     * quartile.percentage gives 0.25, 0.5 or 0.75.
     */
    data class AdQuartile(@JvmField val quartile: Quartile) : PlayerEvent()
    data class AdScheduled(@JvmField val numberOfAds: Int) : PlayerEvent()
    /**
     * code is a plain Int rather than an ErrorCode, and adItem, message and adConfig may all be
     * null.
     */
    data class AdError(
        @JvmField val adItem: AdItem?,
        @JvmField val code: Int,
        @JvmField val message: String?,
        @JvmField val adConfig: AdConfig?,
    ) : PlayerEvent()
    /**
     * adConfig is required while adBreak may be null, in this event and in AdManifestLoaded.
     */
    data class AdManifestLoad(@JvmField val adConfig: AdConfig, @JvmField val adBreak: AdBreak?) : PlayerEvent()
    data class AdManifestLoaded(@JvmField val adConfig: AdConfig, @JvmField val adBreak: AdBreak?, @JvmField val downloadTime: Long) : PlayerEvent()
}
