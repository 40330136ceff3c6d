package com.bitmovin.player.reactnative

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

/**
 * The React Native player module: creates the players JS asks for and keeps them by native id, for the player
 * view (RNPlayerViewManager) to attach to the view that the code names (RNPlayerView).
 */
class PlayerModule(context: ReactApplicationContext, private val players: MutableMap<String, Player>) :
    ReactContextBaseJavaModule(context) {
    override fun getName() = "PlayerModule"

    @ReactMethod
    fun initWithConfig(nativeId: String, config: ReadableMap) {
        players[nativeId] = Player.create(reactApplicationContext, PlayerConfig(config.getString("licenseKey")))
    }

    /** type: a SourceType name (Progressive, Dash, Hls, Smooth). */
    @ReactMethod
    fun loadSource(nativeId: String, url: String, type: String) {
        players[nativeId]?.load(SourceConfig(url, SourceType.valueOf(type)))
    }

    @ReactMethod
    fun destroy(nativeId: String) {
        players.remove(nativeId)?.destroy()
    }
}
