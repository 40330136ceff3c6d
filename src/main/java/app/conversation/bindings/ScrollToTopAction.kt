/*
 * Scrolls the conversation list back to the top once after an ad was shown. It clears isAdShown so
 * later calls do nothing until the flag is set again.
 */
package app.conversation.bindings

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConversationScreenBinding
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment

internal class ScrollToTopAction(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdShown) {
            fragment.isAdShown = false
            val binding = fragment.binding as ConversationScreenBinding
            val manager = binding.recycler.layoutManager as LinearLayoutManager
            val position = manager.findFirstVisibleItemPosition()
            // Positions up to 30 scroll with animation, while farther positions jump. For example,
            // 12 scrolls smoothly and 200 jumps. An empty list reports -1, which also takes the
            // smooth path.
            val smoothScroll = position <= 30
            if (smoothScroll) {
                val mainBinding = fragment.binding as ConversationScreenBinding
                mainBinding.recycler.smoothScrollToPosition(0)
            } else {
                val mainBindingcopy = fragment.binding as ConversationScreenBinding
                mainBindingcopy.recycler.scrollToPosition(0)
            }
        }
    }
}
