package app.ads.request

import app.ads.AdSize
import landaZo.core.domain.appenum.AdProviderType

/**
 * An ad the conversation screen asks its observers to load: the provider, the sizes it accepts, and
 * what answers it (the header-bidding endpoint, or the callback told when the ad's data changes).
 */
class AdProviderRequest(
    val adProviderType: AdProviderType,
    val adSizes: Array<AdSize>,
    val target: Any?,
)
