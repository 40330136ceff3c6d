package sso

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The reader's advertising id as the graph hands it out (ssoAuthorizer, the analytics tracker's fifth part, the ad
 * web view's ${AID_IDFA}); ads.AdValueHolder is the one the graph makes. [settings] is the id as first read.
 */
open class SsoAuthorizerRepository : ads.AdProvider {
    val adId = MutableStateFlow<String?>(null)
    val settings: String? by lazy { adId.value }
}
