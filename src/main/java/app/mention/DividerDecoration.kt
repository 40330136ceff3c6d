/*
 * Draws a divider drawable under each visible RecyclerView child except the last. Each divider
 * spans the list's width inside its horizontal padding.
 */
package app.mention

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cellit.cellitnews.wrgb.R

internal class DividerDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {
    /**
     * When this is null, the safe calls below skip drawing entirely.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.landazo_core_divider)

    /**
     * Runs after the children are drawn, so a divider paints over any child content it overlaps.
     */
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 0 or 1 children the range is empty. With 3 children, dividers go under children 0
        // and 1.
        val lastIndex = parent.childCount - 1
        for (i in (0 until lastIndex)) {
            if (i != lastIndex) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // The divider starts at the child's outer bottom edge, margin included, and
                // extends down by the drawable's intrinsic height.
                val bottom = child.bottom + params.bottomMargin
                val top = bottom + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(left, bottom, right, top)
                divider?.draw(c)
            }
        }
    }
}
