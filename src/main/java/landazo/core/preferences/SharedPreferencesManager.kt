/*
 * Keeps app settings in two SharedPreferences files: a plain one opened at construction and an
 * EncryptedSharedPreferences one created on first use. Writes go through save, which picks the
 * file by the key's isSecure flag and, in LOCAL_ENCRYPTION mode, first encrypts secure strings
 * with CryptoHelper. Reads go through get, getSecure or decryptData, which undo that encryption,
 * or through getPrefs, which reads raw typed values. The spot id is also cached in PageViewHolder,
 * and the companion keeps one shared instance that init creates.
 */
package landazo.core.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import com.google.gson.Gson as JsonEventSerializer
import logging.LogHelper as AppLogger
import serialization.SerializerFactory
import state.PageViewHolder
import storage.SharedPreferencesProvider

internal class SharedPreferencesManager(val context: Context) : SharedPreferencesProvider {

    /**
     * Public and mutable, so reads take the path of the current mode, not the mode a value was
     * written under.
     */
    var encryptionMode: StorageMode = StorageMode.LOCAL_ENCRYPTION

    val defaultPreferences: SharedPreferences =
            context.getSharedPreferences("LandaZoSharedPrefs", Context.MODE_PRIVATE)
    /**
     * The JvmName keeps this getter's JVM signature apart from getEncryptedPreferences(); the lazy
     * block means the master key and file are only created when a secure key is first touched.
     */
    @get:JvmName("lazyEncryptedPreferences")
    val encryptedPreferences: SharedPreferences by lazy {
        // Key names use AES256_SIV and values AES256_GCM, so in LOCAL_ENCRYPTION mode CryptoHelper
        // output is stored in a file that encrypts it again.
        EncryptedSharedPreferences.create(
            "LandaZoEncryptedSharedPrefs",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * The file comes from key.isSecure; the isEncrypted argument only chooses between
     * SerializerFactory and the typed puts below.
     */
    override fun save(key: CacheKey, value: Any?, isEncrypted: Boolean) {
        val preferences = getPreferences(key.isSecure)
        var newValue = value
        // Only String values are encrypted; Int, Boolean and other types reach the secure file
        // without CryptoHelper.
        if (newValue is String && key.isSecure && encryptionMode == StorageMode.LOCAL_ENCRYPTION) {
            try {
                newValue = CryptoHelper.encrypt(newValue.toString())
            } catch (e: Exception) {
                AppLogger.logError("Failed encrypt data. aborting operation. key = ${key.key()}", e)
                // On failure nothing is written, so any earlier value for the key stays.
                return
            }
        }

        if (isEncrypted) {
            preferences.store(key, newValue)
        } else {
            val typedKey = key.key()
            // Null and types with no branch, such as Double or List, match nothing and are
            // silently not stored. A ByteArray becomes a Base64 string, so it reads back as a
            // String that callers must decode.
            when (newValue) {
                is String -> preferences.edit { putString(typedKey, newValue) }
                is Int -> preferences.edit { putInt(typedKey, newValue) }
                is Boolean -> preferences.edit { putBoolean(typedKey, newValue) }
                is Float -> preferences.edit { putFloat(typedKey, newValue) }
                is Long -> preferences.edit { putLong(typedKey, newValue) }
                is ByteArray -> preferences.edit { putString(typedKey, Base64.encodeToString(newValue, Base64.DEFAULT)) }
            }
        }
    }

    /**
     * A null or empty list clears the key rather than storing "[]"; otherwise the list is stored
     * as Gson JSON through the typed putString path.
     */
    fun setCachedComments(responses: List<*>?) {
        if (responses.isNullOrEmpty()) {
            removeValue(CacheKey.CASHED_COMMENT_CONTENT)
        } else {
            val convertedValue = JsonEventSerializer().toJson(responses)
            save(CacheKey.CASHED_COMMENT_CONTENT, convertedValue, false)
        }
    }

    override fun setUserId(value: String?) {
        // getUserId reads through getSecure and yields "" when nothing is stored. So storing "b"
        // over "a" drops NICKNAME, and so does null over "a", although save then writes nothing
        // for null.
        if (getUserId() != value) {
            removeValue(CacheKey.NICKNAME)
        }
        save(CacheKey.USER_ID, value, false)
    }

    /**
     * Removal goes through SerializerFactory even for keys written by the typed puts.
     */
    fun removeValue(key: CacheKey) {
        val preferences = getPreferences(key.isSecure)
        preferences.remove(key)
    }

    private fun getPreferences(isEncrypted: Boolean): SharedPreferences {
        return if (isEncrypted) {
            getEncryptedPreferences()
        } else {
            defaultPreferences
        }
    }

    fun getEncryptedPreferences(): SharedPreferences {
        return encryptedPreferences
    }

    // The names the caches (app/cache2) use for the members above.
    fun encryptedPreferences(): SharedPreferences = getEncryptedPreferences()
    val preferences: SharedPreferences get() = defaultPreferences
    val storageMode: StorageMode get() = encryptionMode
    /**
     * getEncryptedString and getDecrypted call decryptData directly, so they attempt
     * CryptoHelper.decrypt whatever encryptionMode is.
     */
    fun getEncryptedString(key: CacheKey, default: String?): String? = decryptData(key, default)
    override fun putString(key: CacheKey, value: String, isEncrypted: Boolean) = save(key, value, isEncrypted)
    override fun setBoolean(key: CacheKey, value: Boolean, isEncrypted: Boolean) = save(key, value, isEncrypted)
    fun putBoolean(key: CacheKey, value: Boolean, isEncrypted: Boolean) = save(key, value, isEncrypted)
    override fun put(key: CacheKey, value: Any?, isEncrypted: Boolean) = save(key, value, isEncrypted)
    override fun remove(key: CacheKey) = removeValue(key)
    /**
     * Both config getters parse the stored JSON again on every call.
     */
    fun getConfigMap(): HashMap<String, Any> = getSpotIdToConfigMap()
    override fun getConfigs(): MutableMap<String, Any> = getSpotIdToConfigMap()
    override fun getOpenWebToken(): String? = getPlatformToken()
    override fun getPostKey(postId: String): String = getSpotPostId(postId)
    override fun getConversationId(postId: String): String = getSpotPostId(postId)
    fun getDecrypted(key: CacheKey, default: String?): String? = decryptData(key, default)

    /**
     * Missing data and failed decryption both come back as "".
     */
    override fun getAuthToken() : String {
        return getSecure(CacheKey.AUTH_TOKEN, "") ?: ""
    }

    fun getUserId() : String {
        return getSecure(CacheKey.USER_ID, "") ?: ""
    }

    /**
     * Spot id "sp" and post "42" give "sp_42"; with no spot id stored the result is "_42".
     */
    fun getSpotPostId(postId: String): String {
        return "${getSpotId()}_$postId"
    }

    override fun getSpotId() : String {
        // The spot id is cached in memory once it has been read from storage
        var spotId = PageViewHolder.spotId
        // An empty cached id means "not read yet", so if storage also holds nothing, storage is
        // read again on every call.
        if (spotId.isEmpty()) {
            spotId = get(CacheKey.SPOT_ID, "") ?: ""
            PageViewHolder.spotId = spotId
        }
        return spotId
    }

    fun getPlatformToken(): String? {
        return getSecure(CacheKey.OPENWEB_TOKEN, null)
    }

    /**
     * Absent, malformed or null JSON ends up in the catch or the null check, and the method
     * returns an empty map.
     */
    fun getSpotIdToConfigMap(): HashMap<String, Any> {
        val json = get(CacheKey.CONFIG, null)
        var config = HashMap<String, Any>()
        try {
            val typeToken = object : TypeToken<HashMap<String, Any>>() {}.type
            json?.let {
                config = JsonEventSerializer().fromJson(
                    StringReader(it),
                    TypeToken.get(typeToken)
                ) as HashMap<String, Any>
            }
        } catch (e: Exception) {
            // Missing or unreadable data falls back to an empty map
        }
        return  config
    }

    fun getConfigLanguage(): String {
        return get(CacheKey.CONFIG_LANGUAGE, "en") ?: "en"
    }

    override fun getNickname(): String {
        return get(CacheKey.NICKNAME, "") ?: ""
    }

    fun getGuid(): String {
        return getSecure(CacheKey.GUID, "") ?: ""
    }

    /**
     * In LOCAL_ENCRYPTION mode a secure key is decrypted from the encrypted file; otherwise the
     * string is read as stored. A null from failed decryption falls back to the default.
     */
    private fun get(key: CacheKey, default: String?) : String? {
        val preferences = getPreferences(key.isSecure)
        val result =  if (key.isSecure && encryptionMode == StorageMode.LOCAL_ENCRYPTION) {
            decryptData(key, value = default)
        } else {
            getPrefs(key, default, preferences)
        }
        return result as? String ?: default
    }

    // Always reads from the encrypted preferences, whatever the key's storage flag says
    private fun getSecure(key: CacheKey, default: String?) : String? {
        val preferences = getEncryptedPreferences()
        // In modes other than LOCAL_ENCRYPTION this returns the raw string stored in the encrypted
        // file.
        val result = if (encryptionMode == StorageMode.LOCAL_ENCRYPTION) {
            decryptData(key, value = default)
        } else {
            getPrefs(key, default, preferences)
        }
        return result as? String ?: default
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CacheKey, default: T): T {
        // A null or String default takes the string path above, including decryption; other
        // defaults read the raw map.
        if (default == null || default is String) return (get(key, default as String?) ?: default) as T
        val stored = getPreferences(key.isSecure).all[key.key()]
        // The stored value is returned only if its class matches the default's exactly, so a
        // stored Long with an Int default 0 yields 0.
        return if (stored != null && stored::class == (default as Any)::class) stored as T else default
    }

    override fun getConversationReadingTime(): Long {
        val key = CacheKey.CONVERSATION_READING_TIME
        // This key is read without CryptoHelper in every mode; the default is 0L.
        return getPrefs(key, 0L, getPreferences(key.isSecure)) as Long
    }

    fun isUserRegistered(): Boolean {
        // This reads a raw Boolean from the encrypted file whatever IS_USER_REGISTERED.isSecure
        // says, defaulting to false.
        return getPrefs(CacheKey.IS_USER_REGISTERED, false, getEncryptedPreferences()) as Boolean
    }

    // Picks the getter matching the requested value type
    private inline fun <reified T : Any> getPrefs(
        key: CacheKey,
        default: T?,
        sharedPreferences: SharedPreferences
    ): Any? = key.key().run {
        // T is the static type of the default at the call site, so a null String? default still
        // selects getString.
        when (T::class) {
            String::class -> sharedPreferences.getString(this, default as? String)
            Int::class -> sharedPreferences.getInt(this, default as Int)
            Boolean::class -> sharedPreferences.getBoolean(this, default as Boolean)
            Float::class -> sharedPreferences.getFloat(this, default as Float)
            Long::class -> sharedPreferences.getLong(this, default as Long)
            else -> null
        }
    }

    // Returns the default when nothing is stored and null when decryption fails
    fun decryptData(key: CacheKey, value: String?): String? {
        // This always reads the encrypted file, even for keys whose isSecure is false.
        val encryptedPreferences = getPreferences(true)
        val temp = encryptedPreferences.getString(key.key(), null)
        // An empty stored string counts as absent and yields the caller's default, not a
        // decryption attempt.
        if (temp.isNullOrEmpty()) {
            return value
        } else {
            return try {
                CryptoHelper.decrypt(temp)
            } catch (e: Exception) {
                // The log line carries the key and the stored ciphertext.
                AppLogger.logError("Failed decrypt data. empty string is returned. key = ${key.key()}, encryptedData = $temp", e)
                null
            }
        }
    }

    private fun SharedPreferences.remove(key: CacheKey) {
        SerializerFactory.remove(this, key)
    }

    private fun SharedPreferences.store(key: CacheKey, data: Any?) {
        SerializerFactory.store(this, key, data)
    }


    companion object {

        /**
         * Volatile makes an instance published by init visible to current on other threads.
         */
        @Volatile
        private var instance: SharedPreferencesManager? = null

        /** The instance init made, null before the first init. */
        val current: SharedPreferencesManager?
            get() = instance

        /**
         * Creation is synchronized on the companion, so the first context wins; later calls return
         * the existing instance and ignore their context.
         */
        fun init(context: Context): SharedPreferencesManager =
                synchronized(this) {
                    instance ?: SharedPreferencesManager(context).apply {
                        instance = this
                    }
                }
    }
}
