package serialization

import android.content.SharedPreferences
import com.google.gson.Gson
import landazo.core.preferences.CacheKey

/** Stores any value as its JSON text under a key, and removes keys. */
object SerializerFactory {
    fun store(preferences: SharedPreferences, key: CacheKey, data: Any?) {
        preferences.edit().putString(key.key(), if (data is String) data else Gson().toJson(data)).apply()
    }

    fun remove(preferences: SharedPreferences, key: CacheKey) {
        preferences.edit().remove(key.key()).apply()
    }
}
