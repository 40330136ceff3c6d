package landaZo.core.view.rankview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The burst drawn over a vote button when it is pressed: a filled bubble grows, then a ring with sparks
 * spreads out (AnimatorTargetListener drives the radii).
 */
class VoteBubble @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField var bubbleRadius = 0f
    @JvmField var ringRadius = 0f
    @JvmField var sparkStart = 0f
    @JvmField var sparkEnd = 0f
    @JvmField val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, bubbleRadius, bubblePaint)
        if (ringRadius > 0f) {
            canvas.drawCircle(cx, cy, ringRadius, ringPaint)
            for (i in 0 until 8) {
                val angle = Math.toRadians(i * 45.0)
                val dx = Math.cos(angle).toFloat()
                val dy = Math.sin(angle).toFloat()
                canvas.drawLine(cx + dx * sparkStart, cy + dy * sparkStart, cx + dx * sparkEnd, cy + dy * sparkEnd, ringPaint)
            }
        }
    }
}
