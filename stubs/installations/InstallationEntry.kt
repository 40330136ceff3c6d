// Stand-in for Firebase installations' persisted entry and its registration status (Firebase is not served), under the
// names the merged app.config.ConfigHelper calls: what it writes to and reads from PersistedInstallation.<key>.json.
package installations

enum class RegistrationStatus { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

class InstallationEntry(
    val fid: String?, val status: RegistrationStatus, val authToken: String?, val refreshToken: String?,
    val tokenCreationEpochInSecs: Long, val expiresInSecs: Long, val fisError: String?
) {
    companion object {
        @JvmField val DEFAULT_STATE = InstallationEntry(null, RegistrationStatus.ATTEMPT_MIGRATION, null, null, 0L, 0L, null)
    }
}
