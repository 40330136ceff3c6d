package landaZo.core.domain.model.config

/** The four web-view ad slots A to D. */
data class AdsWebViewConfig(
    val adsWebViewA: AdsWebViewData?,
    val adsWebViewB: AdsWebViewData?,
    val adsWebViewC: AdsWebViewData?,
    val adsWebViewD: AdsWebViewData?,
)
