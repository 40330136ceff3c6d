/*
 * Holds one ad configuration in memory. While none is held, it decodes the configuration from
 * preferences under AD_CONFIG through AdConfig.fromJson, using encrypted or plain storage as the
 * key requires. setAdConfig updates memory first and then stores the configuration's JSON.
 */
package app.cache2

import android.content.SharedPreferences
import storage.SharedPreferencesProvider
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import landazo.core.preferences.StorageMode
import landaZo.core.domain.model.AdConfig

class AdConfigCache(
    val store: SharedPreferencesProvider
) {

    @JvmField var adConfig: AdConfig? = null

    fun getAdConfig(): AdConfig? {
        return adConfig ?: run {
            val manager = store as SharedPreferencesManager
            val key = CacheKey.AD_CONFIG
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
            // A null json is passed straight to fromJson, and its result is returned without being
            // kept in adConfig.
            AdConfig.fromJson(json)
        }
    }

    fun setAdConfig(config: AdConfig) {
        this.adConfig = config
        val json = config.toJson()
        val manager = store as SharedPreferencesManager
        manager.putString(CacheKey.AD_CONFIG, json, false)
    }
}
