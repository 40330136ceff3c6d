/*
 * Holds shared values for the web bridge: a main-thread Handler created on first use, two lists of
 * player and source event classes, and two helpers that make strings fit for JavaScript code or
 * URI components. As a Kotlin object it is created once, so every caller shares the same lists and
 * handler.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

import kotlin.reflect.KClass

internal object WebJsUtils {
    /**
     * lazy builds the Handler on the first access to value and, by default, guards that first
     * build with a lock. Every caller then gets the same instance, bound to the main looper.
     */
    val lazyHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Five fullscreen and picture-in-picture event types, kept apart from playerEvents below.
     */
    val fullscreenEvents: List<KClass<out PlayerEvent>> = listOf(
        PlayerEvent.FullscreenEnabled::class,
        PlayerEvent.FullscreenDisabled::class,
        PlayerEvent.PictureInPictureAvailabilityChanged::class,
        PlayerEvent.FullscreenEnter::class,
        PlayerEvent.FullscreenExit::class,
    )

    /**
     * No element type is declared here; it is inferred from the mix of PlayerEvent and SourceEvent
     * entries. Unlike fullscreenEvents, the list is therefore not typed as KClass of PlayerEvent.
     */
    @Suppress("LongMethod")
    val playerEvents = listOf(
        PlayerEvent.Play::class,
        PlayerEvent.Paused::class,
        PlayerEvent.StallStarted::class,
        PlayerEvent.StallEnded::class,
        PlayerEvent.PlaybackFinished::class,
        PlayerEvent.Seek::class,
        PlayerEvent.Seeked::class,
        PlayerEvent.TimeChanged::class,
        PlayerEvent.CastStart::class,
        PlayerEvent.CastTimeUpdated::class,
        PlayerEvent.CastAvailable::class,
        PlayerEvent.CastPaused::class,
        PlayerEvent.CastPlaying::class,
        PlayerEvent.CastPlaybackFinished::class,
        PlayerEvent.Error::class,
        SourceEvent.Error::class,
        PlayerEvent.CueEnter::class,
        PlayerEvent.CueExit::class,
        SourceEvent.Load::class,
        SourceEvent.Loaded::class,
        SourceEvent.Unloaded::class,
        PlayerEvent.TimeShifted::class,
        PlayerEvent.TimeShift::class,
        PlayerEvent.DvrWindowExceeded::class,
        PlayerEvent.Muted::class,
        PlayerEvent.Unmuted::class,
        SourceEvent.SubtitleAdded::class,
        SourceEvent.SubtitleTrackAdded::class,
        SourceEvent.SubtitleTrackChanged::class,
        SourceEvent.SubtitleChanged::class,
        SourceEvent.SubtitleRemoved::class,
        SourceEvent.SubtitleTrackRemoved::class,
        PlayerEvent.AdStarted::class,
        SourceEvent.AudioAdded::class,
        SourceEvent.AudioTrackAdded::class,
        PlayerEvent.AdBreakStarted::class,
        PlayerEvent.AdBreakFinished::class,
        PlayerEvent.AdSkipped::class,
        PlayerEvent.AdError::class,
        PlayerEvent.AdFinished::class,
        PlayerEvent.AdClicked::class,
        PlayerEvent.AdScheduled::class,
        SourceEvent.VideoDownloadQualityChanged::class,
        PlayerEvent.VideoPlaybackQualityChanged::class,
        SourceEvent.VideoQualityChanged::class,
        SourceEvent.VideoQualityAdded::class,
        SourceEvent.VideoQualityRemoved::class,
        SourceEvent.AudioQualityChanged::class,
        SourceEvent.AudioDownloadQualityChanged::class,
        PlayerEvent.AudioPlaybackQualityChanged::class,
        SourceEvent.AudioTrackChanged::class,
        SourceEvent.AudioChanged::class,
        SourceEvent.AudioRemoved::class,
        SourceEvent.AudioTrackRemoved::class,
        PlayerEvent.VrStereoChanged::class,
        PlayerEvent.VrViewingDirectionChanged::class,
        PlayerEvent.VrViewingDirectionChange::class,
        PlayerEvent.Ready::class,
        PlayerEvent.Playing::class,
        PlayerEvent.PlaylistTransition::class,
    )

    // Wraps the value in a single-quoted JS string literal; backslashes are escaped before quotes.
    fun quoteJs(value: String): String =
        StringBuilder("'${value.replace("\\", "\\\\").replace("'", "\\'")}'")
            .toString()

    /**
     * Uri.encode percent-encodes everything except letters, digits and the characters _-!.~'()*.
     * The dot is then encoded as well, so "a.b c" gives "a%2Eb%20c".
     */
    fun encodeUriComponent(value: String): String =
        Uri.encode(value).replace(".", "%2E")
}
