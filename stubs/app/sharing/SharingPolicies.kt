// Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed with Kotlin default arguments (invented name
// app.sharing.SharingPolicies): bit 2 of the mask leaves the replay expiration at its default.
package app.sharing

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicies {
    @JvmStatic
    fun create(stopTimeoutMillis: Long, mask: Int): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
