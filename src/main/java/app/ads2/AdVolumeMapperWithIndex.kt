package app.ads2

import kotlin.jvm.internal.Lambda

class AdVolumeMapperWithIndex(
    @JvmField val source: com.bitmovin.player.core.a.e_2,
    @JvmField val percent: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(ad: Any?): Any? {
        // Uses the captured percent, not the source volume, so 80 gives 0.8f. isMuted() fills two
        // arguments.
        val ratio = percent / 100f
        return com.bitmovin.player.core.tracking.AdEvent.VolumeChangedEvent(
            ad as com.bitmovin.player.core.ad.Ad2,
            source.isMuted(),
            ratio,
            source.isMuted(),
        )
    }
}
