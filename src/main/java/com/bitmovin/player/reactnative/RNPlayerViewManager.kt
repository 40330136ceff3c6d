package com.bitmovin.player.reactnative

import app.bridge.events.LayoutChangeListener
import app.bridge.events.PlayerEventReference
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

/** Makes the React Native player view; given a player's native id, the view sends that player's source and player events to JS. */
class RNPlayerViewManager(private val players: Map<String, Player>) : SimpleViewManager<RNPlayerView>() {
    private val detachers = mutableMapOf<RNPlayerView, MutableList<() -> Unit>>()

    override fun getName() = "NativePlayerView"

    override fun onDropViewInstance(view: RNPlayerView) {
        detachers.remove(view)?.forEach { it() }
        super.onDropViewInstance(view)
    }

    override fun createViewInstance(reactContext: ThemedReactContext) = RNPlayerView(reactContext).also {
        it.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(it, 0))
    }

    @Suppress("UNCHECKED_CAST")
    @ReactProp(name = "playerId")
    fun setPlayerId(view: RNPlayerView, nativeId: String) {
        detachers.remove(view)?.forEach { it() }
        val player = players[nativeId] ?: return
        val detach = mutableListOf<() -> Unit>().also { detachers[view] = it }
        val emit = PlayerEventReference(view, 1)
        // The player's emitter finds listeners by the event's exact class: one listener per source event class.
        for (type in SourceEvent::class.java.declaredClasses.filter { SourceEvent::class.java.isAssignableFrom(it) }) {
            val kClass = (type as Class<SourceEvent>).kotlin
            val action: (SourceEvent) -> Unit = { emit("onSource" + type.simpleName, it) }
            player.on(kClass, action)
            detach.add { player.off(kClass, action) }
        }
        // And one per player event class, sent through the view's emitEventFromPlayer reference.
        val emitFromPlayer = PlayerEventReference(view, 0)
        for (type in PlayerEvent::class.java.declaredClasses.filter { PlayerEvent::class.java.isAssignableFrom(it) }) {
            val kClass = (type as Class<PlayerEvent>).kotlin
            val action: (PlayerEvent) -> Unit = { emitFromPlayer("on" + type.simpleName, it) }
            player.on(kClass, action)
            detach.add { player.off(kClass, action) }
        }
    }
}
