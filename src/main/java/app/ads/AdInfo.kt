package app.ads

/** What the advertising-id lookup hands to its callback. */
interface AdInfo

data class AdvertisingIdInfo(val id: String?, val latStatus: Boolean) : AdInfo

class AdInfoResolverCompanion
