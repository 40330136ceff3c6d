package app.ads4

import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.player.api.advertising.AdBreak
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
     * Kinds 0 and 1 post the work through p.y, reading p.q0 now rather than when the task runs.
     * Every other kind calls p_2.g inline on the calling thread.
     */
    fun dispatchError(event: ErrorEvent) {
        when (kind) {
            0, 1 -> {
                val p = receiver as com.bitmovin.player.core.a.b_2
                val sourceProvider = p.q0
                p.y.post(androidx.room.e_2(12, p, event, sourceProvider))
            }
                else -> {
                    com.bitmovin.player.core.c.p_2.g(receiver as com.bitmovin.player.core.c.p_2, event)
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
        2 -> {
            (receiver as Continuation<com.bitmovin.player.core.c.e_2>).resume(value as com.bitmovin.player.core.c.e_2)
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
            (receiver as com.bitmovin.player.core.c.h_2).a(value as com.bitmovin.player.core.f.e_2)
        }
        9 -> {
            (receiver as com.bitmovin.player.core.n0.d).a(value as List<Nothing>)
        }
        10, 11 -> {
            shouldPlayAdBreak(value as AdBreak)
        }
        else -> {
            val bytes = value as ByteArray?
            val offlineManager = receiver as com.bitmovin.player.core.s1.e_2
            // Holding the receiver's monitor means concurrent calls on the same instance run one
            // at a time.
            synchronized(offlineManager) {
                offlineManager.d()
                try {
                    // With no DRM config this throws before the bytes are looked at, even when
                    // they are null.
                    val drmConfig = offlineManager.a.x.f0 ?: throw UnsupportedDrmException(null)
                    // Null bytes yield zero for both values instead of an error.
                    if (bytes == null) {
                        DrmLicenseInformation(0L, 0L)
                    } else {
                        val pair = com.bitmovin.player.core.z1.a_2.a(drmConfig.x, offlineManager.h, bytes)
                        DrmLicenseInformation((pair.first as Number).toLong(), (pair.second as Number).toLong())
                    }
                } catch (e: DrmSession.DrmSessionException) {
                    throw DrmSessionException(e.cause)
                } catch (e: com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException) {
                    throw UnsupportedDrmException(e.cause)
                }
            }
        }
    }
    /**
     * This returns true whatever the callback answered.
     */
    fun shouldPlayAdBreak(adBreak: AdBreak): Boolean {
        (receiver as ShouldPlayAdBreakCallback).shouldPlayAdBreak(adBreak)
        return true
    }
}
