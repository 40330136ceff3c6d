/*
 * Suspending task whose run passes the dispatcher itself to a call on the dispatcher's e field.
 */
package app.coroutines

import com.bitmovin.analytics.data.SimpleEventDataDispatcher

class LicenseCheckCoroutine(
    private val dispatcher: SimpleEventDataDispatcher
) {
    suspend fun run() {
        dispatcher.e.a(dispatcher)
    }
}
