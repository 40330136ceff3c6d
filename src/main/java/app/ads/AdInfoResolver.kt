package app.ads

import com.facebook.react.bridge.Promise
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

// Resolves the promise with the full info as JSON (mode 0), the id (mode 1) or whether tracking is allowed (any other mode).
class AdInfoResolver(
    @JvmField val promise: Promise,
    @JvmField val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Every mode casts to AdvertisingIdInfo, so any other AdInfo throws before the promise
     * resolves.
     */
    fun handleAdInfo(adInfo: AdInfo) {
        when (mode) {
            0 -> {
                val json = JSONObject()
                val info = adInfo as AdvertisingIdInfo
                json.put("id", info.id)
                json.put("latStatus", info.latStatus)
                promise.resolve(json.toString())
            }
            1 -> {
                promise.resolve((adInfo as AdvertisingIdInfo).id)
            }
            else -> {
                // Resolves the negation of latStatus.
                promise.resolve(!(adInfo as AdvertisingIdInfo).latStatus)
            }
        }
    }

    override operator fun invoke(p1: Any?) {
        // A non-AdInfo argument fails here.
        handleAdInfo(p1 as AdInfo)
    }
}
