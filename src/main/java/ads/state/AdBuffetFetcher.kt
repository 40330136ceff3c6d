package ads.state

import com.bitmovin.vastclient.internal.AdBundle
import com.bitmovin.vastclient.internal.VastResponse

/**
 * Coroutine to fetch the Ad Bundle from the buffet.
 */
internal suspend fun VastResponse.AdBuffetFetcher(): AdBundle? =
    buffet.awaitBundle()
