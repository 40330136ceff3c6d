/*
 * Suspending helper with the same body as LicenseAuthCoroutine: d_2.a is invoked with the
 * dispatcher's k.
 */
package analytics.persistence

import com.bitmovin.analytics.persistence.PersistingAuthenticatedDispatcher
import fp.a0_2

private suspend fun LicenseAuthRetryCoroutine(dispatcher: PersistingAuthenticatedDispatcher) {
    dispatcher.d_2.a(dispatcher.k)
}
