package app.live.indicator

import android.view.View
import androidx.viewbinding.ViewBinding

/** View helpers the screens share (only the members called so far). */
object ViewAnimationUtils {
    /** Shows or hides a binding's root (the conversation's community question and guidelines panels). */
    @JvmStatic
    fun animateVisibility(binding: ViewBinding, visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
