/*
 * Builds a volume-changed tracking event for an ad from the captured muted flag and the source's
 * current volume.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

class AdVolumeMapper(
    @JvmField val muted: Boolean,
    @JvmField val source: com.bitmovin.player.core.a.e_2,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(ad: Any?): Any? {
        // The volume is read when invoke runs and is scaled to a fraction, so 50 gives 0.5f.
        val ratio = source.getVolume() / 100f
        return com.bitmovin.player.core.tracking.AdEvent.VolumeChangedEvent(ad as com.bitmovin.player.core.ad.Ad2, muted, ratio, false)
    }
}
