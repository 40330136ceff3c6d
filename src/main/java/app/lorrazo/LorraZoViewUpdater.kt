/*
 * Observer for the LorraZo binding, chosen by kind. Kind 0 sets the hint of panel C's text view
 * from a String. Every other kind takes a Boolean and toggles one view's visibility.
 */
package app.lorrazo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.LayoutVariantBinding as CompositeBinding
import app.ui.binding.LorraZoBinding

class LorraZoViewUpdater(
    val binding: LorraZoBinding,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 1 targets the image, kind 2 targets panel C's root, and every other kind, including 0,
     * targets the main button.
     */
    fun applyVisibility(visible: Boolean) {
        when (kind) {
            1 -> {
                val iv = (binding.panelC.content as CompositeBinding)
                    .contentView as ImageView

                // This branch is inverted: a true flag hides the image.
                iv.visibility =
                    if (visible) View.GONE else View.VISIBLE
            }
            2 -> binding.panelC.root.visibility =
                if (visible) View.VISIBLE else View.GONE
            else -> binding.button.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (binding.panelC
                    .contentView as TextView).hint = value as String
            }
            1 -> this.applyVisibility(value as Boolean)
            2 -> this.applyVisibility(value as Boolean)
            else -> this.applyVisibility(value as Boolean)
        }
    }
}
