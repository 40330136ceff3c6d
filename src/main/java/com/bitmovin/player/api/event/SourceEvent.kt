/*
 * Defines the closed set of events one source can emit: loading and unloading, errors and
 * warnings, finished downloads, parsed metadata and DRM data, period and duration changes, and
 * changes to its audio, video and subtitle tracks and qualities. Every subtype extends the sealed
 * SourceEvent, so a Kotlin when over a SourceEvent can be exhaustive without an else branch. Most
 * subtypes are data classes, so equals, hashCode and copy follow their constructor properties, and
 * @JvmField exposes those properties to Java as public fields. Error and Warning also implement
 * the deficiency interfaces, so they can be handled together with other error and warning events.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.WarningEvent
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.data.PeriodData
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.Source

/** Events of one source. */
sealed class SourceEvent : Event() {
    /**
     * Unloaded is a plain class rather than a data class, so it carries nothing and two instances
     * are equal only when they are the same object.
     */
    class Unloaded : SourceEvent()

    data class Load(@JvmField val source: Source) : SourceEvent()
    data class Loaded(@JvmField val source: Source) : SourceEvent()

    data class Error @JvmOverloads constructor(
        @JvmField val code: SourceErrorCode,
        @JvmField val message: String,
        @JvmField val data: Any? = null,
    ) : SourceEvent(), ErrorEvent {
        override fun getCode() = code
        override fun getMessage() = message
        override fun getData() = data
    }

    /**
     * Unlike Error, Warning takes no data argument; its two getters implement WarningEvent in the
     * same way.
     */
    data class Warning(@JvmField val code: SourceWarningCode, @JvmField val message: String) : SourceEvent(), WarningEvent {
        override fun getCode() = code
        override fun getMessage() = message
    }

    data class Info @JvmOverloads constructor(@JvmField val message: String = "") : SourceEvent()
    /**
     * from holds the previous duration and to holds the new one; both are primitive doubles, so
     * Java reads them as plain double fields.
     */
    data class DurationChanged(@JvmField val from: Double, @JvmField val to: Double) : SourceEvent()
    /**
     * Both sides are nullable, so a handler must accept a change from no period or to no period.
     */
    data class PeriodChanged(@JvmField val from: PeriodData?, @JvmField val to: PeriodData?) : SourceEvent()
    data class MetadataParsed(@JvmField val metadata: Metadata, @JvmField val type: String) : SourceEvent()
    data class DrmDataParsed(@JvmField val drmData: DrmData) : SourceEvent()
    /**
     * Describes one finished HTTP download: its request type, the requested URL, a nullable last
     * redirect location, the time taken, the HTTP status, the size and a success flag.
     */
    data class DownloadFinished(
        @JvmField val downloadType: HttpRequestType,
        @JvmField val url: String,
        @JvmField val lastRedirectLocation: String?,
        @JvmField val downloadTime: Double,
        @JvmField val httpStatus: Int,
        @JvmField val size: Long,
        @JvmField val isSuccess: Boolean,
    ) : SourceEvent()

    /**
     * AudioAdded and AudioRemoved carry a time along with the track, while the AudioTrack events
     * below carry only the track.
     */
    data class AudioAdded(@JvmField val track: AudioTrack, @JvmField val time: Double) : SourceEvent()
    data class AudioRemoved(@JvmField val track: AudioTrack, @JvmField val time: Double) : SourceEvent()
    /**
     * Both sides are nullable, so a change may come from no audio track or go to none; the same
     * holds for the AudioTrack and audio quality change events.
     */
    data class AudioChanged(@JvmField val sourceAudio: AudioTrack?, @JvmField val targetAudio: AudioTrack?) : SourceEvent()
    data class AudioTrackAdded(@JvmField val track: AudioTrack) : SourceEvent()
    data class AudioTrackRemoved(@JvmField val track: AudioTrack) : SourceEvent()
    data class AudioTrackChanged(@JvmField val sourceAudio: AudioTrack?, @JvmField val targetAudio: AudioTrack?) : SourceEvent()
    data class AudioTracksChanged(@JvmField val oldAudioTracks: List<AudioTrack>, @JvmField val newAudioTracks: List<AudioTrack>) : SourceEvent()

    data class AudioQualityAdded(@JvmField val audioQuality: AudioQuality) : SourceEvent()
    data class AudioQualityRemoved(@JvmField val audioQuality: AudioQuality) : SourceEvent()
    data class AudioQualityChanged(@JvmField val sourceQuality: AudioQuality?, @JvmField val targetQuality: AudioQuality?) : SourceEvent()
    data class AudioDownloadQualityChanged(@JvmField val sourceQuality: AudioQuality?, @JvmField val targetQuality: AudioQuality?) : SourceEvent()
    data class AudioQualitiesChanged(@JvmField val oldAudioQualities: List<AudioQuality>, @JvmField val newAudioQualities: List<AudioQuality>) : SourceEvent()

    data class VideoQualityAdded(@JvmField val videoQuality: VideoQuality) : SourceEvent()
    data class VideoQualityRemoved(@JvmField val videoQuality: VideoQuality) : SourceEvent()
    /**
     * Unlike the audio quality events, both sides here are non-null; Kotlin checks non-null
     * parameters of public constructors, so passing null from Java fails when the event is
     * created.
     */
    data class VideoQualityChanged(@JvmField val sourceQuality: VideoQuality, @JvmField val targetQuality: VideoQuality) : SourceEvent()
    data class VideoDownloadQualityChanged(@JvmField val sourceQuality: VideoQuality, @JvmField val targetQuality: VideoQuality) : SourceEvent()
    data class VideoQualitiesChanged(@JvmField val oldVideoQualities: List<VideoQuality>, @JvmField val newVideoQualities: List<VideoQuality>) : SourceEvent()

    data class SubtitleAdded(@JvmField val subtitle: SubtitleTrack) : SourceEvent()
    /**
     * Nullability differs between similar events: SubtitleRemoved and SubtitleTrackAdded accept a
     * null track, but SubtitleAdded and SubtitleTrackRemoved do not.
     */
    data class SubtitleRemoved(@JvmField val subtitle: SubtitleTrack?) : SourceEvent()
    data class SubtitleChanged(@JvmField val sourceSubtitle: SubtitleTrack?, @JvmField val targetSubtitle: SubtitleTrack?) : SourceEvent()
    data class SubtitleTrackAdded(@JvmField val subtitle: SubtitleTrack?) : SourceEvent()
    data class SubtitleTrackRemoved(@JvmField val subtitle: SubtitleTrack) : SourceEvent()
    data class SubtitleTrackChanged(@JvmField val sourceSubtitle: SubtitleTrack?, @JvmField val targetSubtitle: SubtitleTrack?) : SourceEvent()
    data class SubtitleTracksChanged(@JvmField val oldSubtitleTracks: List<SubtitleTrack>, @JvmField val newSubtitleTracks: List<SubtitleTrack>) : SourceEvent()
}
