/*
 * Draws an AppealState onto the appeal views when the fragment's binding is the rejected-clarity
 * layout. None hides the whole appeal layout and stops; other states show the layout with the
 * state's text and icon where present, an error background and text colour for InternetError, a
 * clickable submit span for Available, and a loading view only for Loading.
 */
package appeal

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.cellit.cellitnews.wrgb.R
import binding.RejectedClarityBinding as AppealBinding
import landaZo.core.presentation.flow.clarity.CommentClarityFragment
import state.AppealState
import app.ui.resolveColorAttr
import app.ui.setClickableSpans

class AppealStateRenderer(private val fragment: CommentClarityFragment) {
    suspend fun render(state: AppealState) {
        val binding = fragment.mainViewBinding
        // Only the appeal-capable layout has the appeal views
        if (binding !is AppealBinding) {
            return
        }
        val viewBinding = binding
        viewBinding.appealLayout.visibility =
            if (state == AppealState.None) View.GONE else View.VISIBLE
        // Returning here leaves the text, icon and loader as the last state drew them, hidden
        // along with their parent layout.
        if (state == AppealState.None) {
            return
        }
        val textRes = state.textRes
        val icon = state.icon
        val descriptionView = viewBinding.appealDescriptionTv
        descriptionView.visibility = if (textRes == null) View.GONE else View.VISIBLE
        val iconView = viewBinding.appealIconIv
        iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
        val backgroundRes = if (state == AppealState.InternetError) {
            R.drawable.landazo_core_clarity_appeal_message_error_background
        } else {
            R.drawable.landazo_core_clarity_appeal_message_background
        }
        viewBinding.appealLayout.background = ContextCompat.getDrawable(fragment.requireContext(), backgroundRes)
        if (textRes != null) {
            descriptionView.text = fragment.getString(textRes)
            // The span pairs the clickable string with AppealClickHandler index 0, whose click
            // dispatches SubmitAppealAction to the view model.
            if (state == AppealState.Available) {
                val clickableText = fragment.getString(R.string.landazo_core_clarity_appeal_description_clickable)
                val clickHandler = AppealClickHandler(fragment, 0)
                val span = Pair(clickableText, clickHandler)
                val spans = arrayOf<Pair<String, (View) -> Unit>>(span)
                descriptionView.setClickableSpans(spans)
            }
            // Every state but InternetError uses the same colour attribute;
            // R.color.landazo_core_g2 is passed along with it to resolveColorAttr.
            val colorAttr = if (state != AppealState.InternetError) {
                R.attr.landazo_core_color_l6_d4
            } else {
                R.attr.landazo_core_color_g4_dmg4
            }
            val context = descriptionView.context
            descriptionView.setTextColor(context.resolveColorAttr(colorAttr, R.color.landazo_core_g2))
        }
        if (icon != null) {
            // When a state has an icon, its iconRes and gravity must both be non-null and the icon
            // view must sit in a LinearLayout, or the !! operators or the cast throw.
            iconView.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), icon.iconRes!!))
            val layoutParams = iconView.layoutParams
            val linearParams = layoutParams as LinearLayout.LayoutParams
            linearParams.gravity = icon.gravity!!
        }
        val isLoading = state == AppealState.Loading
        viewBinding.appealLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
