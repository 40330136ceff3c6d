/*
 * Suspending helper that passes the given backend to ConsumeOnlyPersistentCacheBackend.f.
 */
package analytics.persistence

import com.bitmovin.analytics.persistence.ConsumeOnlyPersistentCacheBackend

private suspend fun ConsumeOnlyBackendCoroutine(backend: ConsumeOnlyPersistentCacheBackend) {
    ConsumeOnlyPersistentCacheBackend.f(backend)
}
