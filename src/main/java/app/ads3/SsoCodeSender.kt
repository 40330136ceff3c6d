package app.ads3

import app.comments2.SpotIdParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** SSO with the host's JWT: starts SSO for the spot with the token and hands the answer to the callback on Main. */
internal class SsoCodeSender(
    private val scope: AdsController,
    private val spotId: String,
    private val code: String,
    private val callback: (Any?) -> Any?,
) {
    suspend operator fun invoke() {
        val response = scope.configStore.execute(SpotIdParams(spotId, code))
        withContext(Dispatchers.Main) { callback(response) }
    }
}
