package com.bitmovin.player.reactnative

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

/**
 * The React Native player module: creates the players JS asks for and keeps them by native id, for the player
 * view (RNPlayerViewManager) to attach to the view that the code names (RNPlayerView). A player's config may name a
 * network config of the network module, a source a DRM config of the DRM module (by their native ids): the player
 * then takes their callbacks, which hand its requests, responses and licences to JS.
 */
class PlayerModule(
    context: ReactApplicationContext,
    private val players: MutableMap<String, Player>,
    private val networkModule: NetworkModule,
    private val drmModule: DrmModule,
) : ReactContextBaseJavaModule(context) {
    override fun getName() = "PlayerModule"

    /** config: licenseKey, and networkConfig: the native id of a NetworkModule config. */
    @ReactMethod
    fun initWithConfig(nativeId: String, config: ReadableMap) {
        val networkConfig = if (config.hasKey("networkConfig")) networkModule.getConfig(config.getString("networkConfig")!!) else null
        players[nativeId] = Player.create(
            reactApplicationContext,
            PlayerConfig(config.getString("licenseKey"), networkConfig = networkConfig ?: NetworkConfig()),
        )
    }

    /** type: a SourceType name (Progressive, Dash, Hls, Smooth); drmNativeId: a DrmModule config's native id, or none. */
    @ReactMethod
    fun loadSource(nativeId: String, url: String, type: String, drmNativeId: String?) {
        players[nativeId]?.load(SourceConfig(url, SourceType.valueOf(type), drmNativeId?.let { drmModule.getConfig(it) }))
    }

    @ReactMethod
    fun play(nativeId: String) {
        players[nativeId]?.play()
    }

    @ReactMethod
    fun destroy(nativeId: String) {
        players.remove(nativeId)?.destroy()
    }
}
