package com.bitmovin.player.api.source

import android.os.Parcelable
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.parcelize.Parcelize

/** The streaming format of a source. */
@Parcelize
enum class SourceType : Parcelable {
    Dash, Hls, Smooth, Progressive;

    companion object
}

/** Whether a source is being loaded. */
enum class LoadingState { Unloaded, Loading, Loaded }

/** What a time offset is measured from. */
@Parcelize
enum class TimelineReferencePoint : Parcelable { Start, End }

/** A source as the player plays it: its config, state, tracks and qualities, and its events. */
interface Source : EventEmitter<SourceEvent> {
    val id: String
    val config: SourceConfig
    val duration: Double
    val isLive: Boolean
    val loadingState: LoadingState
    val audioTracks: List<AudioTrack>
    val audioTrack: AudioTrack?
    val audioQualities: List<AudioQuality>
    val audioQuality: AudioQuality?
    val subtitleTracks: List<SubtitleTrack>
    val subtitleTrack: SubtitleTrack?
    val videoQualities: List<VideoQuality>
    val videoQuality: VideoQuality?

    fun isAttached(): Boolean

    fun isLoadedSource(): Boolean

    fun getThumbnail(time: Double): Thumbnail?

    fun setAudioTrack(trackId: String)

    fun setSubtitleTrack(trackId: String?)

    fun setVideoQuality(qualityId: String)

    fun setAudioQuality(qualityId: String)
}
