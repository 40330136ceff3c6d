package observers

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemRadioTextBinding
import channel.ChannelStateLoaded
import landaZo.core.domain.model.Logo

/**
 * Shows a view model value in a binding of the pre-conversation screen; kind 2: the footer's logo and powered-by text;
 * kind 3: the header (title, count, online readers) shows in the screen's styles (ChannelStateLoaded), not without one.
 */
class ViewBindingObserver(private val binding: ViewBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (value as Logo?)?.let {
                val footer = binding as ItemRadioTextBinding
                footer.landazoCoreLogo.setImageDrawable(it.logoIcon)
                footer.landazoCoreTextPowered.text = it.poweredByText
            }
            3 -> binding.root.visibility = if (value is ChannelStateLoaded) View.VISIBLE else View.GONE
        }
    }
}
