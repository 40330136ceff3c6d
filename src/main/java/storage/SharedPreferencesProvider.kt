package storage

import landazo.core.preferences.CacheKey

/** Where the comments SDK keeps its values (SharedPreferencesManager). */
interface SharedPreferencesProvider {
    fun save(key: CacheKey, value: Any?, encrypted: Boolean)

    fun put(key: CacheKey, value: Any?, isEncrypted: Boolean)

    fun remove(key: CacheKey)

    fun putString(key: CacheKey, value: String, isEncrypted: Boolean)

    fun setBoolean(key: CacheKey, value: Boolean, isEncrypted: Boolean)

    fun setUserId(value: String?)

    fun getAuthToken(): String

    fun getOpenWebToken(): String?

    fun getSpotId(): String

    fun getNickname(): String

    /** A stored value of the default's type, or the default when none is stored. */
    fun <T> get(key: CacheKey, default: T): T

    /** Seconds the reader has spent in conversations, summed over sessions. */
    fun getConversationReadingTime(): Long

    /** The key a post's conversation is kept under: "<spot id>_<post id>". */
    fun getPostKey(postId: String): String

    /** The conversation id of a post (the same key as getPostKey). */
    fun getConversationId(postId: String): String

    /** The stored configs, spot id to config JSON. */
    fun getConfigs(): MutableMap<String, Any>
}
