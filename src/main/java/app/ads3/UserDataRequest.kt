package app.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The SDK's user (cached, or logged in) as the host asks for it: the response, success or error, goes to the callback on Main. */
internal class UserDataRequest(private val scope: AdsController, private val callback: (Any?) -> Any?) {
    suspend operator fun invoke() {
        val response = scope.analyticsSink.userRepository.resolveUser("default", false)
        withContext(Dispatchers.Main) { callback(response) }
    }
}
