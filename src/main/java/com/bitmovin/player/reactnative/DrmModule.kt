package com.bitmovin.player.reactnative

import app.bridge.events.DrmLicenseFetcher
import app.bridge.events.LicenseCallbackAdapter
import app.bridge.events.MessageCallbackAdapter
import com.bitmovin.player.api.drm.WidevineConfig
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The React Native DRM module: holds the Widevine configs that JS creates, by native id. A config's licence
 * request (prepareMessage) and licence response (prepareLicense) may be handed to JS; the player's thread
 * waits until JS sends the prepared value back. Its caller: DrmLicenseFetcher.
 */
class DrmModule(val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    val lock = ReentrantLock()
    private val messageCondition = lock.newCondition()
    private val licenseCondition = lock.newCondition()
    private val preparedMessages = HashMap<String, String>()
    private val preparedLicenses = HashMap<String, String>()
    private val configs = HashMap<String, WidevineConfig>()

    override fun getName() = "DrmModule"

    /** The config JS created under nativeId, or null. */
    fun getConfig(nativeId: String): WidevineConfig? = configs[nativeId]

    @ReactMethod
    fun initWithConfig(nativeId: String, config: ReadableMap) {
        val widevineConfig = WidevineConfig(config.getString("licenseUrl"))
        if (config.hasKey("prepareMessage") && config.getBoolean("prepareMessage")) {
            widevineConfig.prepareMessageCallback = MessageCallbackAdapter(
                DrmLicenseFetcher(this, nativeId, "onPrepareMessage", messageCondition, preparedMessages)
            )
        }
        if (config.hasKey("prepareLicense") && config.getBoolean("prepareLicense")) {
            widevineConfig.prepareLicenseCallback = LicenseCallbackAdapter(
                DrmLicenseFetcher(this, nativeId, "onPrepareLicense", licenseCondition, preparedLicenses)
            )
        }
        configs[nativeId] = widevineConfig
    }

    /** JS's answer to onPrepareMessage: the licence request to send, Base64. */
    @ReactMethod
    fun setPreparedMessage(nativeId: String, message: String) = lock.withLock {
        preparedMessages[nativeId] = message
        messageCondition.signalAll()
    }

    /** JS's answer to onPrepareLicense: the licence to use, Base64. */
    @ReactMethod
    fun setPreparedLicense(nativeId: String, license: String) = lock.withLock {
        preparedLicenses[nativeId] = license
        licenseCondition.signalAll()
    }

    @ReactMethod
    fun destroy(nativeId: String) {
        configs.remove(nativeId)
    }
}
