package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.store.StoreImpl
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Responsible for handling queries for Cast audio and subtitle tracks by responding with the list of available tracks.
 */
internal class CastTrackQueryHandler(
    private val store: StoreImpl,
    private val castMessagingService: CastMessagingService,
) : Disposable {

    /**
     * The listeners are held in fields so dispose() can remove the same instances that init
     * registered. Each reply reads the store when the query arrives, so it lists the tracks
     * available at that moment.
     */
    private val availableSubtitlesListener: (PrivateCastEvent.GetAvailableSubtitles) -> Unit = {
        castMessagingService.sendAvailableSubtitles(store.subtitle.available)
    }

    private val availableAudioListener: (PrivateCastEvent.GetAvailableAudio) -> Unit = {
        castMessagingService.sendAvailableAudio(store.audio.available)
    }

    init {
        castMessagingService.addClassListener(PrivateCastEvent.GetAvailableSubtitles::class, availableSubtitlesListener)
        castMessagingService.addClassListener(PrivateCastEvent.GetAvailableAudio::class, availableAudioListener)
    }

    /**
     * The removal order does not matter because the two listeners are independent.
     */
    override fun dispose() {
        castMessagingService.removeListener(availableAudioListener)
        castMessagingService.removeListener(availableSubtitlesListener)
    }
}
