package storage

import landazo.core.preferences.CacheKey

/** Where the comments SDK keeps its values (SharedPreferencesManager). */
interface SharedPreferencesProvider {
    fun save(key: CacheKey, value: Any?, isEncrypted: Boolean)
}
