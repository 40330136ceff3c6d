/*
 * Builds, for each ad passed in, a VolumeChangedEvent from the provider's current volume and the
 * fixed enabled flag; the last argument is always true.
 */
package app.ads2

class AdVolumeMapper2(val enabled: Boolean, val volumeProvider: com.bitmovin.player.core.a.e_2) :
    (com.bitmovin.player.core.ad.Ad2) -> com.bitmovin.player.core.tracking.AdEvent.VolumeChangedEvent {

    override fun invoke(p1: com.bitmovin.player.core.ad.Ad2): com.bitmovin.player.core.tracking.AdEvent.VolumeChangedEvent {
        val proxy = volumeProvider
        val volume = proxy.getVolume()
        // Float division, so a provider volume of 75 becomes 0.75.
        val b = volume / 100.0f
        val value = enabled
        return com.bitmovin.player.core.tracking.AdEvent.VolumeChangedEvent(p1, value, b, true)
    }
}
