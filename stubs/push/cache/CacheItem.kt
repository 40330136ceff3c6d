// Stand-in for the Airship SDK's cached item row under the name the code calls (Airship is not served): key, versions,
// expiry (epoch milliseconds) and the stored value.
package push.cache

data class CacheItem(
    val key: String,
    val appVersion: String,
    val sdkVersion: String,
    val expirationDate: Long,
    val data: Any,
)
