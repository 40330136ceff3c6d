package com.bitmovin.player.api.vr

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/** The projection of 360° content. */
@kotlinx.serialization.Serializable
enum class VrContentType { None, Single, TopAndBottom, SideBySide }

/** VR settings of a source. */
data class VrConfig @JvmOverloads constructor(
    @JvmField val contentType: VrContentType = VrContentType.None,
    @JvmField val stereo: Boolean = false,
    @JvmField val startPosition: Double = 0.0,
    @JvmField val viewingDirectionChangeEventInterval: Double = 0.25,
    @JvmField val viewingDirectionChangeThreshold: Double = 5.0,
    @JvmField val viewingWindow: VrViewingWindowConfig = VrViewingWindowConfig(),
)

/** Draws 360° video; told the source config and the update callbacks to attach and detach. */
interface VrRenderer {
    /** Sets the source config whose VR settings apply, or null to clear it. */
    fun a(sourceConfig: SourceConfig?)

    /** Attaches the update callback. */
    fun b(callback: Any?)

    /** Detaches the update callback. */
    fun c(callback: Any?)
}

/**
 * The VR API of the player (names as the player code calls them): b viewing direction, d gyroscope
 * enabled?, e move viewing direction, f change-event interval, g set change threshold, h set
 * orientation provider, i set viewing direction, j change threshold, k set change-event interval,
 * l set stereo, m set renderer, n stereo?, o enable or disable the gyroscope.
 */
interface VrApi {
    fun b(): ViewingDirection
    fun d(): Boolean
    fun e(direction: Vector3)
    fun f(): Double
    fun g(value: Double)
    fun h(provider: OrientationProvider)
    fun i(direction: ViewingDirection?)
    fun j(): Double
    fun k(value: Double)
    fun l(stereo: Boolean)
    fun m(renderer: VrRenderer?)
    fun n(): Boolean
    fun o(enabled: Boolean)
}
