package app.ads3

import analytics.EventType
import android.util.Size
import app.comments2.PostParams
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.appenum.analytics.EngineStatus

/**
 * Sends the INITIALIZE engine status event. For a banner, the event also carries the ad size.
 */
internal suspend fun trackEngineInit(
    repository: AdsWebViewProvider,
    adType: AdType,
    size: Size?,
    vendor: AdVendorName,
    adUnitId: String,
) {
    // The ad unit ID goes in the spotId field. For a 320x50 banner, contentDisplays is "320x50 "
    // followed by adType.value. A null size gives "nullxnull".
    repository.sendEventUseCase.sendEvent(
        eventType = EventType.ENGINE_STATUS,
        postParams =
            // PostParams has no event type/content/vendor fields: the ad type goes as label, the size text as title, the vendor as name.
            PostParams(
                adUnitId, null, null, null,
                    if (adType == AdType.BANNER) {
                        "${size?.width}x${size?.height} ${adType.value}"
                    } else {
                        // Non-banner types send no size.
                        null
                    },
                null, adType.value, null, vendor.value, null,
                EngineStatus.INITIALIZE, null, null, 0,
            ),
    )
}

/** The INITIALIZE event as a coroutine block (app.lorrazo.AdLoadHandler launches it on the provider's scope). */
internal class SendAdEvent(private val repository: AdsWebViewProvider, private val adType: AdType, private val size: Size?, private val vendor: AdVendorName, private val adUnitId: String, unused: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = trackEngineInit(repository, adType, size, vendor, adUnitId)
}
