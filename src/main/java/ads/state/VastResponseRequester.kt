package ads.state

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.core.ads2.VastAdLoader as k_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Coroutine to request the VAST response from the VAST client.
 *
 * @param adSource The ad source to request the VAST tag from.
 */
internal suspend fun k_2.VastResponseRequester(adSource: AdSource) =
    vastClient.fetchAds(
        adSource.tag,
        adSource.vastLoadTimeout.toDuration(DurationUnit.SECONDS),
    )
