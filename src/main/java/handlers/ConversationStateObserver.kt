package handlers

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import app.state.LoadingFailed
import app.ui.SingleUseHolder
import app.ui.binding.ConversationScreenBinding
import com.cellit.cellitnews.wrgb.R
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment

/**
 * The screen's error states, picked by kind: 0 the conversation state (a failed load shows the error page),
 * 1 an error message (a toast), 2 an error with no detail, 3 the error's type (the page says whether the
 * connection or the load failed). The error page is the list flipper's child 3; the footer hides with it.
 */
internal class ConversationStateObserver(
    private val binding: ConversationScreenBinding,
    private val fragment: ConversationFragment,
    private val activity: FragmentActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(binding: ConversationScreenBinding, activity: FragmentActivity, fragment: ConversationFragment) :
        this(binding, fragment, activity, 2)

    constructor(fragment: ConversationFragment, activity: FragmentActivity, binding: ConversationScreenBinding) :
        this(binding, fragment, activity, 3)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value === LoadingFailed) showError(R.string.landazo_core_unable_load_conversation)
            1 -> (value as SingleUseHolder<*>?)?.consume()?.let {
                Toast.makeText(activity, it.toString(), Toast.LENGTH_SHORT).show()
            }
            2 -> showError(R.string.landazo_core_unable_load_conversation)
            else -> showError(
                if (value == ConversationErrorType.NETWORK_ERROR) {
                    R.string.landazo_core_error_connectivity
                } else {
                    R.string.landazo_core_unable_load_conversation
                },
            )
        }
    }

    private fun showError(textId: Int) {
        binding.refresher.isRefreshing = false
        binding.flipper.displayedChild = 3
        binding.switcher.visibility = View.GONE
        (binding.filterArea.content as AppCompatButton).isEnabled = true
        (binding.filterArea.contentView as TextView).setText(textId)
    }
}
