// Stand-ins for Firebase installations' API (Firebase is not served), under the names app.config.AppConfigHelper calls:
// the client answers the id and auth token it was made with, as finished tasks.
package installations

import tasks.Task

interface InstallationsApi

class TokenResult(val token: String)

class InstallationsClient(private val id: String, private val token: String) : InstallationsApi {
    fun getToken() = Task(TokenResult(token), null)

    fun getId() = Task(id, null)
}
