package ads.state

import com.bitmovin.player.core.ads2.Resolver as a_2
import com.bitmovin.player.core.ads2.VastAdLoader as k_2
import com.bitmovin.player.core.ad.AdItem2 as c
import com.bitmovin.vastclient.internal.VastResponse
import kotlinx.coroutines.withContext

/**
 * VAST ad bundle source, used to fetch VAST ad tags.
 *
 * @param playerContext The player context.
 * @param response The VAST response holding the ad tags.
 */
internal class VastAdBundleSource(
    private val playerContext: k_2,
    private val response: VastResponse,
) : a_2 {
    /**
     * Resolves the ad bundle from the VAST response.
     */
    override suspend fun resolve(): c? {
        // The fetch runs in the context taken from playerContext. The caller resumes in its own
        // context.
        val bundle = withContext(playerContext.scopeProvider.dispatcherProvider.io) { response.buffet.awaitBundle() }
        // A null bundle returns null without calling playerContext.y.
        return bundle?.let { playerContext.vastResponseMapper.toAd(it) }
    }
}
