package landazo.core.preferences

/**
 * How secure values are kept: LOCAL_ENCRYPTION encrypts each value with CryptoHelper before it goes into
 * the encrypted preferences; ENCRYPTED_PREFERENCES leaves the encryption to the encrypted preferences alone.
 */
enum class StorageMode { LOCAL_ENCRYPTION, ENCRYPTED_PREFERENCES }
