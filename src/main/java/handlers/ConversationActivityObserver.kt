package handlers

import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import app.ui.SingleUseHolder
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment

/**
 * The screen's activity-level actions, picked by kind: 0 open a profile (the view model's profile value is
 * its address), 1 share a comment's link (the system share sheet), 2 a comment's menu (the view model builds
 * the entries; each runs its callback).
 */
internal class ConversationActivityObserver(
    private val fragment: ConversationFragment,
    private val activity: FragmentActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(activity: FragmentActivity, fragment: ConversationFragment) : this(fragment, activity, 1)

    override fun invoke(value: Any?) {
        val content = (if (value is SingleUseHolder<*>) value.consume() else value) ?: return
        when (kind) {
            0 -> activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(content.toString())))
            1 -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content.toString()),
                    null,
                ),
            )
            else -> {
                val data = content as CommentMenuData
                val anchor: View = data.anchor ?: fragment.binding.recycler
                val menu = PopupMenu(activity, anchor)
                val actions = fragment.viewModel.buildCommentMenu(activity, data)
                actions.forEachIndexed { index, action -> menu.menu.add(0, index, index, action.title) }
                menu.setOnMenuItemClickListener { item ->
                    actions[item.itemId].callback.invoke()
                    true
                }
                menu.show()
            }
        }
    }
}
