// Stand-ins for the Airship layout model (Airship is not served), under the names the merged app.config.ConfigHelper
// calls: margins, a position's biases, sizes with auto/percent/absolute dimensions and constrained min/max bounds.
package layout

class Margin(val top: Int, val bottom: Int, val start: Int, val end: Int)

enum class Alignment { START, END, CENTER }

class Position(val horizontal: Alignment, val vertical: Alignment)

enum class DimensionType { AUTO, PERCENT, ABSOLUTE }

enum class ConstrainedDimensionType { PERCENT, ABSOLUTE }

class Dimension(val type: Enum<*>, private val value: Number) {
    fun floatValue() = value.toFloat()

    fun intValue() = value.toInt()
}

open class Size(val width: Dimension, val height: Dimension)

class ConstrainedSize(
    width: Dimension, height: Dimension,
    val minWidth: Dimension?, val minHeight: Dimension?, val maxWidth: Dimension?, val maxHeight: Dimension?
) : Size(width, height)

class Icon(val json: json.JsonMap) {
    companion object {
        @JvmStatic fun fromJson(json: json.JsonMap) = Icon(json)
    }
}
