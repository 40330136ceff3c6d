package com.bitmovin.player.api.ui

/** How the video is scaled into its view. */
enum class ScalingMode { Fit, Stretch, Zoom }

/** Settings of the player UI: whether the web UI is used, its CSS and JS, and the scaling. */
data class StyleConfig @JvmOverloads constructor(
    @JvmField val ux: Boolean = true,
    @JvmField val css: String = "file:///android_asset/bitmovinplayer-ui.css",
    @JvmField val supplementalCss: String? = null,
    @JvmField val js: String = "file:///android_asset/bitmovinplayer-ui.js",
    @JvmField val hideFirstFrame: Boolean = false,
    @JvmField val scalingMode: ScalingMode = ScalingMode.Fit,
)

/** Settings of a player view. */
data class PlayerViewConfig @JvmOverloads constructor(
    @JvmField val uiConfig: Any? = null,
    @JvmField val hideFirstFrame: Boolean = false,
)

/** Fullscreen and picture-in-picture of the player UI. */
interface UserInterfaceApi {
    fun isFullscreen(): Boolean
    fun isPictureInPicture(): Boolean
    fun isPictureInPictureAvailable(): Boolean
    fun enterFullscreen()
    fun exitFullscreen()
    fun enterPictureInPicture()
    fun exitPictureInPicture()
}
