package ads.state

import com.bitmovin.player.core.ads.ScheduledAdItem as m0_2
import com.bitmovin.player.core.ads2.VastAdLoader as k_2

/**
 * Coroutine to attach the ad source to the ad scheduler.
 *
 * @param adAttachment The ad attachment to attach to the ad scheduler.
 */
internal suspend fun k_2.AdSourceAttachCoroutine(adAttachment: m0_2) {
    // Forwards the attachment unchanged; exceptions from b reach the caller.
    loadAdManifest(adAttachment)
}
