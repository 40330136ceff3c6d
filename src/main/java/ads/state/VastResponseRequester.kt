package ads.state

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.core.ads2.k_2
import kotlin.time.DurationUnit

/**
 * Coroutine to request the VAST response from the VAST client.
 *
 * @param adSource The ad source to request the VAST tag from.
 */
internal suspend fun ads.state.VastResponseRequester(adSource: AdSource) =
    x.a(
        adSource.y,
        adSource.X.toLong(DurationUnit.SECONDS),
    )
