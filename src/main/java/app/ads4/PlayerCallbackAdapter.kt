/*
 * One class stands in for many single-argument callbacks. invoke casts both the receiver and the
 * argument to the types its kind expects, then returns whatever the chosen call returns. That is
 * Unit on the error, resume and click paths, a Boolean for the ad-break question, the selector's
 * result for kind 9 and license durations for every unlisted kind. A receiver or argument of the
 * wrong type fails with ClassCastException at the cast.
 */
package app.ads4

import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.ShouldPlayAdBreakCallback
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.exception.DrmSessionException
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.offline.DrmLicenseInformation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Forwards to one of several referenced callables, chosen by [kind].
internal class PlayerCallbackAdapter(private val receiver: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 0 and 1 post the player's unload after an error to its main handler. Every other kind
     * calls the ad player's onAdError inline on the calling thread.
     */
    fun dispatchError(event: ErrorEvent) {
        // The kind is tested a second time here, so invoke's kinds 3 to 6 land in the else branch
        // and need an AdPlayer receiver, while kinds 0 and 1 ignore the event.
        when (kind) {
            0, 1 -> {
                val p = receiver as com.bitmovin.player.core.api.DefaultPlayer
                p.mainHandler.post { p.unloadAfterError() }
            }
                else -> {
                    (receiver as com.bitmovin.player.core.ads2.AdPlayer).onAdError(event)
                }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when(kind) {
        0, 1 -> {
            dispatchError(value as ErrorEvent)
        }
        7 -> {
            shouldPlayAdBreak(value as AdBreak)
        }
        // Kind 2 resumes the suspended caller with the playback result, so the receiver must be
        // that caller's continuation.
        2 -> {
            (receiver as Continuation<com.bitmovin.player.core.ads2.PlaybackResult>).resume(value as com.bitmovin.player.core.ads2.PlaybackResult)
        }
        4 -> {
            dispatchError(value as ErrorEvent)
        }
        6 -> {
            dispatchError(value as ErrorEvent)
        }
        5 -> {
            dispatchError(value as ErrorEvent)
        }
        3 -> {
            dispatchError(value as ErrorEvent)
        }
        8 -> {
            (receiver as com.bitmovin.player.core.ads2.BitmovinAdCallback).onAdClicked(value as com.bitmovin.player.core.ad.Ad2)
        }
        9 -> {
            (receiver as com.bitmovin.player.core.dash.BaseUrlSelector).select(value as List<com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl>)
        }
        10, 11 -> {
            shouldPlayAdBreak(value as AdBreak)
        }
        else -> {
            // Every kind not listed above, negatives included, computes remaining offline license
            // durations, and here the argument may be null.
            val bytes = value as ByteArray?
            val offlineManager = receiver as com.bitmovin.player.core.offline4.OfflineContentManager2
            // Holding the manager's lock stops any other block locked on the same manager from
            // running between the released check and the license read.
            synchronized(offlineManager) {
                offlineManager.checkNotReleased()
                try {
                    // A missing DRM config throws before the bytes are looked at, so a null
                    // license still fails when there is no config.
                    val drmConfig = offlineManager.content.sourceConfig.drmConfig ?: throw UnsupportedDrmException(null)
                    if (bytes == null) {
                        // With no license bytes, both durations are 0.
                        DrmLicenseInformation(0L, 0L)
                    } else {
                        val pair = com.bitmovin.player.core.drm.DrmLicenseUtils.getRemainingLicenseDuration(drmConfig, offlineManager.drmSessionId, bytes)!!
                        DrmLicenseInformation((pair.first as Number).toLong(), (pair.second as Number).toLong())
                    }
                } catch (e: DrmSession.DrmSessionException) {
                    // The catches rethrow media3 exceptions as the player API's exception types,
                    // keeping only the original cause.
                    throw DrmSessionException(e.cause)
                } catch (e: com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException) {
                    throw UnsupportedDrmException(e.cause)
                }
            }
        }
    }
    /**
     * The callback's answer; with the advertising config as receiver and no callback in it, true.
     */
    fun shouldPlayAdBreak(adBreak: AdBreak): Boolean {
        val callback = if (receiver is AdvertisingConfig) receiver.shouldPlayAdBreak ?: return true else receiver as ShouldPlayAdBreakCallback
        return callback.shouldPlayAdBreak(adBreak)
    }
}
