// Stand-ins for Firebase Sessions' stored session data under the invented names the code calls (Firebase is not served).
package app.session

data class SessionIdValue(val id: String)

data class ActionEventMapping(val session: SessionIdValue)
