/*
 * Keeps A/B test groups and versions in memory and falls back to JSON in shared preferences while
 * the in-memory collection is empty. Both getters cast the provider to SharedPreferencesManager,
 * pick encrypted or plain storage from the cache key's flag, and decode with Gson. Only groups
 * have a setter, which replaces the in-memory list and then writes its JSON; versions are changed
 * through the public mutable set.
 */
package app.cache2

import android.content.SharedPreferences
import com.google.gson.Gson as JsonEventSerializer
import app.remote.AbTestData as LandaZoAbTestGroup
import com.google.gson.reflect.TypeToken
import storage.SharedPreferencesProvider
import landaZo.core.domain.model.AbTestVersionData
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import landazo.core.preferences.StorageMode
import java.io.StringReader

class AbTestCache(
    private val store: SharedPreferencesProvider
) {
    val sharedPreferencesProvider: SharedPreferencesProvider get() = store

    private val abTestGroups = mutableListOf<LandaZoAbTestGroup>()
    /**
     * The JVM getter is renamed because this property would otherwise compile to
     * getAbTestVersions(), clashing with the function of that name below.
     */
    @get:JvmName("abTestVersionsSet")
    val abTestVersions = mutableSetOf<AbTestVersionData>()

    fun getAbTestGroups(): List<LandaZoAbTestGroup> {
        // A loaded result is returned but not kept in abTestGroups, so each call reads and decodes
        // preferences again while the list stays empty. An absent key yields a new empty list.
        return if (abTestGroups.isEmpty()) {
            val manager = store as SharedPreferencesManager
            val key = CacheKey.AB_TEST_GROUPS
            val isEncrypted = key.isEncrypted
            val preferences: SharedPreferences =
                if (isEncrypted) manager.encryptedPreferences() else manager.preferences
            val prefKey = key.keyName()
            // Encrypted keys are read through the manager when local encryption is on
            val json: String? = if (isEncrypted && manager.storageMode == StorageMode.LOCAL_ENCRYPTION) {
                manager.getEncryptedString(key, null)
            } else {
                preferences.getString(prefKey, null)
            }
            if (json == null) {
                mutableListOf<LandaZoAbTestGroup>()
            } else {
                // The anonymous TypeToken subclass keeps the element type at runtime, so Gson
                // builds LandaZoAbTestGroup objects and not generic maps. The !! requires the
                // stored JSON to decode to a non-null value.
                val type = object : TypeToken<List<LandaZoAbTestGroup>>() {}.type
                JsonEventSerializer()
                    .fromJson(StringReader(json), TypeToken.get(type))!! as List<LandaZoAbTestGroup>
            }
        } else {
            abTestGroups
        }
    }

    fun getAbTestVersions(): Set<AbTestVersionData> {
        return if (abTestVersions.isEmpty()) {
            val manager = store as SharedPreferencesManager
            val key = CacheKey.AB_TEST_VERSIONS
            val isEncrypted = key.isEncrypted
            val preferences: SharedPreferences =
                if (isEncrypted) manager.encryptedPreferences() else manager.preferences
            val prefKey = key.keyName()
            // Encrypted keys are read through the manager when local encryption is on
            val json: String? = if (isEncrypted && manager.storageMode == StorageMode.LOCAL_ENCRYPTION) {
                manager.getEncryptedString(key, null)
            } else {
                preferences.getString(prefKey, null)
            }
            if (json == null) {
                mutableSetOf<AbTestVersionData>()
            } else {
                val type = object : TypeToken<Set<AbTestVersionData>>() {}.type
                JsonEventSerializer()
                    .fromJson(StringReader(json), TypeToken.get(type))!! as Set<AbTestVersionData>
            }
        } else {
            abTestVersions
        }
    }

    fun setAbTestGroups(abTestGroups: List<LandaZoAbTestGroup>) {
        this.abTestGroups.clear()
        this.abTestGroups.addAll(abTestGroups)
        // Setting an empty list stores an empty JSON array, so a later getter call falls back to
        // preferences and still decodes an empty list.
        val json = JsonEventSerializer().toJson(abTestGroups)
        val manager = store as SharedPreferencesManager
        manager.putString(CacheKey.AB_TEST_GROUPS, json, false)
    }
}
