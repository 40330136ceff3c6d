package app.live.indicator

import android.view.View
import androidx.viewbinding.ViewBinding

/** View helpers the screens share (only the members the code calls). */
object ViewAnimationUtils {
    /** Shows or hides a binding's root (the conversation's community question and guidelines panels). */
    @JvmStatic
    fun animateVisibility(binding: ViewBinding, visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Opens a row to its content's height (the conversation's ad row once an ad is ready). */
    @JvmStatic
    fun expand(view: View) {
        view.layoutParams?.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        view.visibility = View.VISIBLE
        view.requestLayout()
    }

    /** Takes a row out when it is dismissed (the full conversation ad's close button). */
    @JvmStatic
    fun animateOut(view: View) {
        view.visibility = View.GONE
    }

    /** Closes a row (the ad row while no ad is ready, or once it is closed). */
    @JvmStatic
    fun collapse(view: View) {
        view.visibility = View.GONE
    }

    /** Fades a view in or out over duration ms, ending at visibility (the profile header and toolbar title as the app bar collapses). */
    @JvmStatic
    fun animateView(view: View, duration: Int, visibility: Int) {
        if (visibility == View.VISIBLE) view.visibility = View.VISIBLE
        view.animate().alpha(if (visibility == View.VISIBLE) 1f else 0f).setDuration(duration.toLong())
            .withEndAction { view.visibility = visibility }
    }
}
