package serialization

import android.content.SharedPreferences
import com.google.gson.Gson
import landazo.core.preferences.CacheKey

/** Stores a value under a key (numbers and flags typed, anything else as JSON text), and removes keys. */
object SerializerFactory {
    fun store(preferences: SharedPreferences, key: CacheKey, data: Any?) {
        // Numbers and flags keep their type, so typed reads find them; anything else is kept as JSON.
        val editor = preferences.edit()
        when (data) {
            is Long -> editor.putLong(key.key(), data)
            is Int -> editor.putInt(key.key(), data)
            is Boolean -> editor.putBoolean(key.key(), data)
            is Float -> editor.putFloat(key.key(), data)
            else -> editor.putString(key.key(), if (data is String) data else Gson().toJson(data))
        }
        editor.apply()
    }

    fun remove(preferences: SharedPreferences, key: CacheKey) {
        preferences.edit().remove(key.key()).apply()
    }
}
