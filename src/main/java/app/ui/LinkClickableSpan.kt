/*
 * A clickable text span that, when tapped, collapses the text's selection, redraws the view, then
 * runs the pair's callback. The underline follows a constructor flag.
 */
package app.ui

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class LinkClickableSpan(
    private val link: Pair<String, (View) -> Unit>,
    private val shouldUnderlineText: Boolean
) : ClickableSpan() {

    override fun onClick(view: View) {
        // The cast requires a TextView whose text is Spannable. A selection at 0 leaves a cursor
        // instead of a highlighted link range.
        Selection.setSelection((view as TextView).text as Spannable, 0)
        view.invalidate()
        link.second.invoke(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = shouldUnderlineText
    }
}
