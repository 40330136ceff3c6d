package landazo.core.preferences

/**
 * Versions of the SDK's stored preferences: V0 plain, V1 in the EncryptedSharedPreferences file, V2
 * values encrypted locally in the plain file (the current one). The ordinal is what is stored.
 */
enum class MigrationVersion {
    V0,
    V1,
    V2;

    companion object {
        val current = V2
    }
}
