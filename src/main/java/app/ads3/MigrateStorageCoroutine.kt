/*
 * Brings stored preferences up to the current migration version, then prepares storage and starts
 * initialization. The saved version comes from an int in the plain prefs file or, when that is
 * absent, from whether the encrypted prefs file exists. In local-encryption mode, values are
 * encrypted with TextEncryptor into the plain file, coming from that same file (V0) or from
 * EncryptedSharedPreferences (V1). Otherwise, V0 values move from the plain file into
 * EncryptedSharedPreferences. Afterwards it ensures a GUID, resets cached values and launches
 * app-opened tracking, spot initialization and ad loading.
 */
package app.ads3

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.features.FeatureFlag
import serialization.SerializerFactory
import java.io.File
import java.util.UUID
import openweb.utils.OpenWebHelper
import landazo.core.preferences.CacheKey
import landazo.core.preferences.MigrationVersion
import landazo.core.preferences.SharedPreferencesManager
import landazo.core.preferences.StorageMode
import landazo.core.preferences.CryptoHelper as TextEncryptor
import kotlinx.coroutines.launch

/**
 * shouldLogAppInitialized gates the app-opened tracking launch, while landaZoKey and onComplete
 * are passed straight to initSpot.
 */
class MigrateStorageCoroutine(
    private val sdk: AdsController,
    val shouldLogAppInitialized: Boolean,
    val landaZoKey: String,
    private val onComplete: ((Unit) -> Unit)?
) {
    suspend operator fun invoke() {
        sdk.additionalConfig.enabledFlags.contains(FeatureFlag.USE_ENCRYPTED_SHARED_PREFERENCES)

        // The preferences must be a SharedPreferencesManager, because the cast throws otherwise;
        // the context and the storage mode come from it.
        val prefs = sdk.preferences as SharedPreferencesManager
        val appContext = prefs.context
        val encryptionMode = prefs.encryptionMode

        // All plain reads and writes during migration go through this app-private file.
        val sharedPrefs =
            appContext.getSharedPreferences("LandaZoSharedPrefs", Context.MODE_PRIVATE)

        // The stored value is a MigrationVersion ordinal. A missing entry reads as 0 and falls
        // through to the file check, while a stored 2, for example, maps to values()[2].
        val savedVersion = sharedPrefs.getInt(
            CacheKey.MIGRATION_VERSION.key(),
            0
        ).let {
            if (it > 0) {
                MigrationVersion.values()[it]
            } else {
                // Android keeps preference XML files under shared_prefs in the app data directory,
                // the parent of filesDir. If the encrypted file exists, the install counts as V1.
                val encryptedPrefPath = "${appContext.filesDir.parent}" +
                        "/shared_prefs/" + "LandaZoEncryptedSharedPrefs" + ".xml"
                val encryptedPrefExists = File(encryptedPrefPath).exists()
                if (encryptedPrefExists) {
                    MigrationVersion.V1
                } else {
                    MigrationVersion.V0
                }
            }
        }

        // When the saved version already equals current, the whole block is skipped, including the
        // version write.
        if (savedVersion != MigrationVersion.current) {
            // leaving this block early still stores the migration version below
            var retryMigration = false
            run migration@{
                // In local encryption mode, values end up encrypted with TextEncryptor inside the
                // plain LandaZoSharedPrefs file.
                if (encryptionMode == StorageMode.LOCAL_ENCRYPTION) {
                    // From V0 in local mode, the plain values already sit in this same file and
                    // are rewritten in place.
                    if (savedVersion == MigrationVersion.V0) {
                        if (sharedPrefs.all.isNotEmpty()) {
                            OpenWebHelper.logDebug("Migrate SharedPrefs[V0] to Local Encryption")

                            val encryptedKeys =
                                CacheKey.values().filter { it.encrypted }.map { it.key() }

                            // Only entries whose key is flagged encrypted and whose value is a
                            // String are touched; other types stay as stored.
                            sharedPrefs.all.entries
                                .filter { encryptedKeys.contains(it.key) && it.value is String }
                                .forEach {
                                    // Keys that CacheKey.fromKey does not recognize are skipped.
                                    val key = CacheKey.fromKey(it.key) ?: return@forEach
                                    try {
                                        // The encrypted text is stored under the same CacheKey,
                                        // replacing the plain value.
                                        SerializerFactory.store(
                                            sharedPrefs,
                                            key,
                                            (TextEncryptor.encrypt(it.value as String))
                                        )
                                    } catch (ex: Exception) {
                                        // Shouldn't stop the migration process if there is
                                        // a problem encrypting the data
                                        OpenWebHelper.logError(
                                            "Failed encrypt data. aborting migration for key. " +
                                                    "key = ${key.key()}",
                                            ex
                                        )
                                    }
                                }
                        }
                    } else if (savedVersion == MigrationVersion.V1) {
                        OpenWebHelper.logDebug("Migrate SharedPrefs[V1] to Local Encryption")
                        // Opening the encrypted file needs the Android Keystore master key. Any
                        // failure there yields null instead of throwing.
                        val encryptedPrefs = try {
                            val key: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                            EncryptedSharedPreferences.create(
                                "LandaZoEncryptedSharedPrefs",
                                key,
                                appContext,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                            )
                        } catch (ex: Exception) {
                            null
                        }

                        if (encryptedPrefs == null) {
                            OpenWebHelper.logError(
                                "Migration Error - Error getting EncryptedSharedPreferences",
                                null
                            )
                        } else {
                            try {
                                // An empty encrypted file leaves nothing to move; reading its
                                // entries can itself throw, which is handled the same way.
                                if (encryptedPrefs.all.isEmpty()) {
                                    OpenWebHelper.logError(
                                        "Migration Stopped - " +
                                                "EncryptedSharedPreferences is empty",
                                        null
                                    )
                                    return@migration
                                }
                            } catch (ex: Exception) {
                                OpenWebHelper.logError(
                                    "Migration Stopped - " +
                                            "Couldn't get EncryptedSharedPreferences entries",
                                    null
                                )
                                return@migration
                            }
                            // A key is removed from the encrypted file only after its value has
                            // been stored in the plain file.
                            for (value in encryptedPrefs.all.entries) {
                                val key = CacheKey.fromKey(value.key)
                                if (key != null) {
                                    // A null value ends the loop, so entries iterated after it
                                    // stay in the encrypted file.
                                    if (value.value == null) {
                                        break
                                    } else if (value.value is String) {
                                        try {
                                            SerializerFactory.store(
                                                sharedPrefs,
                                                key,
                                                (TextEncryptor.encrypt(value.value as String))
                                            )
                                        } catch (ex: Exception) {
                                            // Shouldn't stop the migration process if there is
                                            // a problem encrypting the data
                                            OpenWebHelper.logError(
                                                "Failed encrypt data. aborting migration for key. " +
                                                        "key = ${key.key()}",
                                                ex
                                            )
                                            // continue skips the removal for this key only; later
                                            // keys still migrate.
                                            retryMigration = true
                                            continue
                                        }
                                    } else {
                                        // Values that are not Strings are copied without
                                        // TextEncryptor.
                                        SerializerFactory.store(sharedPrefs, key, value.value)
                                    }
                                    SerializerFactory.remove(encryptedPrefs, key)
                                }
                            }
                        }
                    }
                } else if (savedVersion == MigrationVersion.V0) {
                    // In the non-local mode, only a non-empty V0 plain file triggers a move into
                    // EncryptedSharedPreferences. A V1 install in this mode has nothing to do.
                    if (sharedPrefs.all.isNotEmpty()) {
                        OpenWebHelper.logDebug("Migrate SharedPrefs[V0] to EncryptedSharedPrefs")

                        val encryptedPrefs = try {
                            val key: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                            EncryptedSharedPreferences.create(
                                "LandaZoEncryptedSharedPrefs",
                                key,
                                appContext,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                            )
                        } catch (ex: Exception) {
                            null
                        }

                        // If the encrypted file cannot be opened, every value stays in the plain
                        // file.
                        if (encryptedPrefs == null) {
                            OpenWebHelper.logError(
                                "Migration Error - Error create EncryptedSharedPreferences",
                                null
                            )
                        } else {
                            val encryptedKeys =
                                CacheKey.values().filter { it.encrypted }.map { it.key() }

                            sharedPrefs.all.entries
                                .filter { encryptedKeys.contains(it.key) }
                                .forEach {
                                    // Each value is written to the encrypted file and then removed
                                    // from the plain one. Unlike the local-mode paths, this copies
                                    // every value type, not only Strings.
                                    val key = CacheKey.fromKey(it.key) ?: return@forEach
                                    SerializerFactory.store(encryptedPrefs, key, it.value)
                                    SerializerFactory.remove(sharedPrefs, key)
                                }
                        }
                    }
                }
            }
            // Saved whether the steps above succeeded, stopped early or failed, unless a V1 value
            // could not be copied and was kept in the encrypted file for the next run.
            if (!retryMigration) {
                // The version is stored as an ordinal, the same form read above.
                SerializerFactory.store(
                    sharedPrefs, CacheKey.MIGRATION_VERSION, MigrationVersion.current.ordinal)
            }
        }

        (sdk.preferences as SharedPreferencesManager).let { storage ->
            if (storage.getGuid().isEmpty()) {
                // A GUID is created only when the stored one is empty, and it is saved
                // unencrypted.
                storage.save(CacheKey.GUID, UUID.randomUUID().toString(), isEncrypted = false)
            }
            // These resets run on every invocation, whether or not a migration took place.
            storage.setCachedComments(null)
            storage.save(CacheKey.USE_WHITE_NAVIGATION_COLOR, false, isEncrypted = true)
        }

        if (shouldLogAppInitialized) {
            // The launches run on the sdk's own coroutine scope, so invoke returns without waiting
            // for tracking or ad loading.
            sdk.launch {
                trackAppOpened(sdk)
            }
        }

        // initSpot is called directly, between the two launches.
        sdk.initSpot(landaZoKey, onComplete, false)

        // The ad load starts only after initSpot returns. As a separate coroutine, it has no set
        // order relative to the tracking launch.
        sdk.launch {
            launchAdsLoad(sdk)
        }
    }
}
