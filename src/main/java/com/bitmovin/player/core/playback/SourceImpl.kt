/*
 * Exposes one playback source by reading its state from an attached SourceBundle, whose store
 * supplies tracks, qualities, duration and loading state, and whose services handle track
 * selection, thumbnails and buffer levels. The bundle is set by setEventListener and cleared by
 * release. While it is null, list getters return empty lists, nullable getters return null,
 * service getters throw IllegalStateException and setters emit an IncorrectApiUsage warning
 * instead of acting. isCasting decides which store values the track getters read, and while it
 * holds, quality getters and setters emit a FeatureContextuallyUnsupported warning. Event
 * subscriptions pass straight to the emitter given at construction, which also carries every
 * warning.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint
import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.core.internal.SourceExtensionPoint
import com.bitmovin.player.core.ads.breaks.AudioTrackIdStorage
import com.bitmovin.player.core.audio.AudioQualityManager
import com.bitmovin.player.core.ads.AdPlaybackUtils
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.errors.SourceErrorSink
import com.bitmovin.player.core.events.SourceAwareEventEmitter
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.source2.MediaSourceFactory
import com.bitmovin.player.core.quality.VideoQualityController
import com.bitmovin.player.core.source.DrmSessionProvider2
import com.bitmovin.player.core.sources.CueSink
import com.bitmovin.player.core.store.currentSourceMetadata
import com.bitmovin.player.core.store.currentTrackEntries
import com.bitmovin.player.core.store.currentTrackItems
import com.bitmovin.player.core.store.currentTrackKeys
import com.bitmovin.player.core.store.playbackRate
import com.bitmovin.player.core.store.queuedItems
import kotlin.reflect.KClass

internal class SourceImpl(
    private val sourceId: String,
    override val config: SourceConfig,
    eventEmitter: SourceEventEmitter
) : PlayerSource, ExtensionPoint by DefaultExtensionPoint(), SourceExtensionPoint {

    /**
     * The attached bundle, or null when detached; every store read and service call goes through
     * it, so all of them depend on setEventListener having run.
     */
    private var bundle: SourceBundle? = null

    /**
     * Kept for the object's whole life and never replaced by attaching or releasing, so
     * subscriptions made here survive release; getStatusProvider hands out this same instance.
     */
    private val eventDispatcher: SourceAwareEventEmitter = eventEmitter

    override val id: String
        get() = sourceId

    override fun setEventListener(sourceBundle: SourceBundle) {
        // Attaching again replaces the previous bundle without notice, and isAttached turns true
        // from here on.
        this.bundle = sourceBundle
    }

    /**
     * The four lambda-based subscription methods below only forward to eventDispatcher and work
     * whether or not a bundle is attached.
     */
    override fun <E : SourceEvent> on(eventClass: KClass<E>, action: (E) -> Unit) {
        eventDispatcher.on(eventClass, action)
    }

    override fun <E : SourceEvent> next(eventClass: KClass<E>, action: (E) -> Unit) {
        eventDispatcher.next(eventClass, action)
    }

    override fun <E : SourceEvent> off(eventClass: KClass<E>, action: (E) -> Unit) {
        eventDispatcher.off(eventClass, action)
    }

    override fun <E : SourceEvent> off(action: (E) -> Unit) {
        eventDispatcher.off(action)
    }

    override fun <E : SourceEvent> off(eventClass: Class<E>, eventListener: EventListener<in E>) {
        throw NullPointerException()
    }

    override fun <E : SourceEvent> off(eventListener: EventListener<in E>) {
        throw NullPointerException()
    }

    /**
     * Like the other service getters, this throws instead of returning null when no bundle is
     * attached.
     */
    override fun getAnalyticsState(): AudioTrackIdStorage =
        bundle?.audioTrackIdStorage
            ?: throw IllegalStateException("The source is not attached to any player")

    override fun getTimeService(): SourceErrorSink =
        bundle?.deficiencyService
            ?: throw IllegalStateException("The source is not attached to any player")

    override val duration: Double
        get() {
            // Compared directly with ConnectionState.Connected, not through AdPlaybackUtils as
            // isCasting does, so the two checks can disagree.
            val connectionState = bundle?.store?.getState()?.connectionState?.value
            // While connected to a cast device, the duration of the loaded source comes from the receiver
            val duration = if (connectionState == ConnectionState.Connected && isLoadedSource()) {
                bundle?.store?.source?.drmState?.value
            } else {
                bundle?.store?.source?.playbackRate
            }
            // A detached source, or a null store value, reports -1.0.
            return duration ?: -1.0
        }

    override val isLive: Boolean
        get() = bundle?.store?.source?.sourceError?.value is LiveWindowInformation

    override val audioTracks: List<AudioTrack>
        get() = if (isCasting()) {
            @Suppress("UNCHECKED_CAST") (bundle?.store?.source?.seekState?.value as List<AudioTrack>?) ?: emptyList()
        } else {
            @Suppress("UNCHECKED_CAST") (bundle?.store?.source?.currentTrackKeys as List<AudioTrack>?) ?: emptyList()
        }

    override val audioTrack: AudioTrack?
        get() {
            // Returning early lets both branches use the bundle without null checks.
            val attachedBundle = bundle ?: return null
            return if (isCasting()) {
                attachedBundle.store.source.playlistState.value as AudioTrack?
            } else {
                attachedBundle.store.source.currentSourceMetadata?.track
            }
        }

    override val audioQualities: List<AudioQuality>
        get() = if (isCasting()) {
            // The warning is emitted on every read while casting, not just once.
            warnUnsupported("Selecting fixed audio qualities is not supported while casting")
            emptyList()
        } else {
            @Suppress("UNCHECKED_CAST") (bundle?.store?.source?.currentTrackEntries as List<AudioQuality>?) ?: emptyList()
        }

    override val audioQuality: AudioQuality?
        get() = if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting")
            // While casting this returns the auto quality object rather than null, so callers
            // still get a value.
            AudioQualityManager.autoQuality
        } else {
            bundle?.store?.source?.currentSourceMetadata?.quality
        }

    override val subtitleTracks: List<SubtitleTrack>
        get() = if (isCasting()) {
            @Suppress("UNCHECKED_CAST") (bundle?.store?.source?.bufferState?.value as List<SubtitleTrack>?) ?: emptyList()
        } else {
            // Forced subtitles are dropped only from the non-cast list; the casting list is
            // returned unfiltered.
            @Suppress("UNCHECKED_CAST") (bundle?.store?.source?.queuedItems as List<SubtitleTrack>?)?.filter { !it.isForced } ?: emptyList()
        }

    override val subtitleTrack: SubtitleTrack?
        get() {
            val attachedBundle = bundle ?: return null
            return if (isCasting()) {
                attachedBundle.store.source.timeState.value as SubtitleTrack?
            } else {
                // Safe cast: a store value that is not a SubtitleTrack yields null.
                val subtitle = attachedBundle.store.source.cacheState.value as? SubtitleTrack

                // A forced subtitle is reported as null, which keeps the result consistent with
                // subtitleTracks, where forced tracks are hidden.
                if (subtitle != null && !subtitle.isForced) {
                    subtitle
                } else {
                    null
                }
            }
        }

    override val videoQualities: List<VideoQuality>
        get() = if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting")
            emptyList()
        } else {
            @Suppress("UNCHECKED_CAST") (bundle?.store?.source?.currentTrackItems as List<VideoQuality>?) ?: emptyList()
        }

    override val videoQuality: VideoQuality?
        get() =
            if (isCasting()) {
                warnUnsupported("Selecting fixed video qualities is not supported while casting")
                VideoQualityController.AUTO_QUALITY
            } else {
                // Safe cast: any non-VideoQuality value, including null, yields null.
                bundle?.store?.source?.adState?.value as? VideoQuality
            }

    override fun getVideoService(): CueSink? =
        bundle?.metadataSchedule

    override val loadingState: LoadingState
        get() = bundle?.store?.source?.loadingState?.value as? LoadingState ?: LoadingState.Unloaded

    override fun getStatusProvider(): SourceAwareEventEmitter =
        eventDispatcher

    override fun getLiveConfig(): SourceLiveConfig =
        bundle?.liveConfig ?: throw IllegalStateException("Source is not attached")

    override fun getPlaybackService(): DrmSessionProvider2 =
        bundle?.drmSessionManagerProvider
            ?: throw IllegalStateException("The source is not attached to any player")

    /**
     * Returns null when detached rather than throwing like the service getters.
     */
    override fun getThumbnail(time: Double): Thumbnail? = bundle?.thumbnailService?.getThumbnail(time)

    override fun isAttached(): Boolean = bundle != null

    /**
     * The safe cast binds before the comparison, so a null or non-String store value gives false
     * rather than an exception.
     */
    override fun isLoadedSource(): Boolean =
        bundle?.store?.playbackState?.playbackSuppressed?.value as? String == sourceId

    override fun setAudioTrack(trackId: String) {
        // Attachment is checked first, so a detached source emits a warning naming this method,
        // e.g. "Source is not attached, therefore setAudioTrack has no effect".
        if (!isAttached()) {
            warnNotAttached("setAudioTrack")
            return
        }
        bundle?.mediaTrackSelector?.onQualityAdded(trackId)
    }

    override fun setSubtitleTrack(trackId: String?) {
        if (!isAttached()) {
            warnNotAttached("setSubtitleTrack")
            return
        }
        bundle?.mediaTrackSelector?.onQualityRemoved(trackId)
    }

    override fun setVideoQuality(qualityId: String) {
        if (!isAttached()) {
            warnNotAttached("setVideoQuality")
            return
        }
        // The cast check comes after the attachment check, so a detached source always gets the
        // IncorrectApiUsage warning, never the unsupported one.
        if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting")
            return
        }
        bundle?.mediaTrackSelector?.onQualityReset(qualityId)
    }

    override fun setAudioQuality(qualityId: String) {
        if (!isAttached()) {
            warnNotAttached("setAudioQuality")
            return
        }
        if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting")
            return
        }
        bundle?.mediaTrackSelector?.onQualitySelected(qualityId)
    }

    override fun getBufferLevel(type: BufferType, mediaType: MediaType): BufferLevel =
        bundle?.bufferLevelProvider?.getBufferLevel(type, mediaType)
            ?: BufferLevel(-1.0, -1.0, mediaType, type)

    override fun getAdService(): MediaSourceFactory =
        bundle?.mediaSourceFactory
            ?: throw IllegalStateException("The source is not attached to any player")

    override fun release() {
        // Detaches the source from its player
        bundle = null
    }

    private fun isCasting(): Boolean {
        // No bundle or a non-ConnectionState value means not casting, so detached sources never
        // take the cast branches.
        val connectionState = bundle?.store?.getState()?.connectionState?.value as? ConnectionState ?: return false
        return AdPlaybackUtils.isConnected(connectionState)
    }

    /**
     * Warnings go through eventDispatcher, so they reach listeners even when no bundle is
     * attached.
     */
    private fun warnNotAttached(functionName: String) {
        eventDispatcher.onEvent(
            SourceEvent.Warning(
                SourceWarningCode.IncorrectApiUsage,
                "Source is not attached, therefore $functionName has no effect"
            )
        )
    }

    /**
     * The caller supplies the whole message, and the code is always
     * FeatureContextuallyUnsupported.
     */
    private fun warnUnsupported(message: String) {
        eventDispatcher.onEvent(SourceEvent.Warning(SourceWarningCode.FeatureContextuallyUnsupported, message))
    }
}
