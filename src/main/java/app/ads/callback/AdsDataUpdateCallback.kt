package app.ads.callback

import landaZo.core.domain.appenum.AdProviderType

/**
 * What a conversation's banner request answers to: the view model that asked, the provider type it
 * was asked for (the request itself is always typed GOOGLE_ADS) and whether it was a refresh.
 */
class AdsDataUpdateCallback(
    val viewModel: Any,
    val adProviderType: AdProviderType?,
    val isRefresh: Boolean,
)
