package com.bitmovin.player.media.subtitle.vtt

import com.bitmovin.player.core.serialization.VttLineSerializer
import com.bitmovin.player.core.serialization.VttPositionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A WebVTT cue's writing direction (the "vertical" setting). */
enum class VttVertical { Unset, LeftToRight, RightToLeft }

/** A WebVTT cue's text alignment (the "align" setting). */
enum class VttAlign { Start, Center, End, Left, Right }

/** A WebVTT cue's line alignment. */
enum class VttLineAlign { Start, Center, End }

/** A WebVTT cue's position alignment. */
enum class VttPositionAlign { LineLeft, Center, LineRight, Auto }

/** A WebVTT cue's line: "auto" or a number (a line number, or a percentage when not snapping to lines). */
@Serializable
sealed class VttLine {
    @Serializable
    object Auto : VttLine()

    @Serializable
    data class LineValue(@JvmField val value: Float) : VttLine()
}

/** A WebVTT cue's position: "auto" or a percentage. */
@Serializable
sealed class VttPosition {
    @Serializable
    object Auto : VttPosition()

    @Serializable
    data class PositionValue(@JvmField val value: Float) : VttPosition()
}

/** The WebVTT settings of a cue, as the web UI lays cues out. */
@Serializable
data class VttProperties(
    val vertical: VttVertical,
    @Serializable(with = LineAsValue::class) val line: VttLine,
    val lineAlign: VttLineAlign,
    val snapToLines: Boolean,
    val size: Float,
    val align: VttAlign,
    @Serializable(with = PositionAsValue::class) val position: VttPosition,
    val positionAlign: VttPositionAlign,
)

/** The line written as its bare value or "auto" (VttLineSerializer). */
@Suppress("UNCHECKED_CAST")
internal object LineAsValue : KSerializer<VttLine> by (VttLineSerializer.INSTANCE as KSerializer<VttLine>)

/** The position written as its bare value or "auto" (VttPositionSerializer). */
@Suppress("UNCHECKED_CAST")
internal object PositionAsValue : KSerializer<VttPosition> by (VttPositionSerializer.INSTANCE as KSerializer<VttPosition>)
