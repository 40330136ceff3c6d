// Stand-in for Firebase sessions' installation id result (Firebase is not served): the id and its auth token.
package sessions

data class InstallationIdResult(val id: String, val token: String)
