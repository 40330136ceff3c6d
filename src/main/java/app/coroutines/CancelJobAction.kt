/*
 * No-argument function that cancels the wrapped OkHttp call each time it is invoked.
 */
package app.coroutines

import okhttp3.Call as k_2

class CancelJobAction(
    private val job: k_2,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        job.cancel()
    }
}
