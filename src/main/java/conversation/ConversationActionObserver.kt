package conversation

import app.comments.ui.CommentsAdapter
import app.ui.binding.ConversationScreenBinding

/** Kind 1: an ad is there for the conversation (or gone): the list's ad row shows or hides. */
class ConversationActionObserver(private val binding: ConversationScreenBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val adapter = binding.recycler.adapter as? CommentsAdapter ?: return
        adapter.isAdReady = value != null
        adapter.notifyDataSetChanged()
    }
}
