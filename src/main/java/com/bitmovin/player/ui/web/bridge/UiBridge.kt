package com.bitmovin.player.ui.web.bridge

/** Calls the web UI makes on the player view when it has loaded and laid itself out. */
interface UiBridge {
    fun onUnsupportedUiVersionDetected()

    fun setUiSizes(width: Double, height: Double)

    fun uiReady()
}

/** Receives the web UI's life-cycle calls that the JS bridge forwards. */
interface UiEventHandler : UiBridge

/** What the JS bridge disposes together with itself. */
interface AdSource2 : com.bitmovin.player.base.internal.Disposable
