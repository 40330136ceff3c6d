/*
 * Suspending helper that calls a on the dispatcher's d_2, passing the dispatcher's k.
 */
package analytics.persistence

import com.bitmovin.analytics.persistence.PersistingAuthenticatedDispatcher
import fp.a0_2

private suspend fun LicenseAuthCoroutine(dispatcher: PersistingAuthenticatedDispatcher) {
    dispatcher.d_2.a(dispatcher.k)
}
