/*
 * Runnable whose mode picks one view action: show, hide, request layout, or re-measure and lay out
 * at the view's current size and bounds. Any other mode asks the input method manager to show the
 * soft keyboard for the view.
 */
package app.ui.web

import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewRunnable(
    private val view: View,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> view.visibility = View.VISIBLE
            1 -> view.visibility = View.INVISIBLE
            2 -> {
                view.requestLayout()
            }
            3 -> {
                view.measure(View.MeasureSpec.makeMeasureSpec(view.width, 1073741824), View.MeasureSpec.makeMeasureSpec(view.height, 1073741824))
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            else -> {
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, 0)
            }
        }
    }
}
