/*
 * Handles the comment thread's observed values and one-shot events, with one instance per kind.
 * invoke routes comment actions to the view model, resolves label configs, and updates the
 * adapter's theme colour, interactivity and current user. It hands one-shot events to onEvent,
 * which consumes each SingleUseHolder and acts only on a non-null payload: scrolling, sharing
 * text, showing the comment menu or a dialog, or opening a link. The menu maps localized titles to
 * CommentMenuAction or CommentMenuAction2 instances built from the view model's outputs.
 */
package app.comments

import comments.action.CommentsAction
import app.comments3.MenuAction
import app.menu.MenuCallback
import app.ui.SingleUseHolder
import app.ui.openCustomTab
import app.ui.shareText
import app.ui.showActionsMenu
import app.ui.showDialog
import com.cellit.cellitnews.wrgb.R
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.User
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import kotlinx.coroutines.launch

// kind selects which observed value of the comment thread this handler processes.
class CommentThreadEventHandler(
    private val fragment: CommentThreadFragment,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * A null payload from consume is skipped, so a holder that yields nothing does nothing. Any
     * kind not listed here, which is 8 when called from invoke, treats the payload as a URL.
     */
    fun onEvent(event: SingleUseHolder<*>) {
        when (kind) {
            3 -> {
                val position = event.consume() as Int?
                if (position != null) {
                    // The scroll is launched as a coroutine from bindingHolder instead of running
                    // directly in this call.
                    fragment.bindingHolder.launch { ScrollToPositionAction(fragment, position).invoke() }
                }
            }
            4 -> {
                val text = event.consume() as String?
                if (text != null) {
                    shareText(fragment.requireContext(), text)
                }
            }
            6 -> {
                val data = event.consume() as CommentMenuData?
                if (data != null) {
                    val viewModel = (CommentThreadFragment.viewModelOf(fragment) as ConversationViewModel).outputs
                    val context = fragment.requireContext()
                    // Insertion order is the menu order, so Edit comes before Delete and Report
                    // before Mute. Because titles are the keys, two equal localized titles would
                    // keep only the later action.
                    val actions = LinkedHashMap<String, Function0<Unit>>()
                    val resourceProvider = viewModel.resourceProvider
                    if (data.isOwner) {
                        val showEditOption =
                            viewModel.configLiveData.value?.conversationConfig?.showCommentEditOption
                        // The flag is compared with true, so a missing config or flag hides Edit,
                        // while owners always get Delete.
                        if (showEditOption == true) {
                            actions[resourceProvider.getString(R.string.landazo_core_edit)] =
                                CommentMenuAction(viewModel, data, 0)
                        }
                        actions[resourceProvider.getString(R.string.landazo_core_delete)] =
                            CommentMenuAction(viewModel, data, 1)
                    } else {
                        actions[resourceProvider.getString(R.string.landazo_core_report)] =
                            CommentMenuAction2(viewModel, data, context, 0)
                        // Non-owners always get Report, and Mute is added only when the comment is
                        // mutable.
                        if (data.isMutable) {
                            actions[resourceProvider.getString(R.string.landazo_core_mute)] =
                                CommentMenuAction2(viewModel, data, context, 1)
                        }
                    }
                    val activity = fragment.requireActivity()
                    val anchor = data.anchor
                    val callback = MenuCallback(5, fragment, data)
                    val items = ArrayList<MenuAction>(actions.size)
                    for ((title, action) in actions) {
                        items.add(MenuAction(title, action))
                    }
                    showActionsMenu(activity, anchor, items, callback, 0)
                }
            }
            7 -> {
                val data = event.consume() as ConversationDialogData?
                if (data != null) {
                    showDialog(fragment.requireActivity(), data, 0)
                }
            }
            else -> {
                val url = event.consume() as String?
                if (url != null) {
                    fragment.requireActivity().openCustomTab(url)
                }
            }
        }
    }

    /**
     * Returns Unit for every kind except 1, which returns the label config or null.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val action = value as CommentsAction
                // Reply clicks go to the view model as OnReplyClicked; every other action type is
                // wrapped in HandleCommentAction with a context and the conversation theme.
                when (action.commentsActionType) {
                    CommentsActionType.REPLY -> {
                        (fragment.viewModel as ConversationViewModel).inputs.handleEvent(OnReplyClicked(action.comment))
                    }
                    else -> {
                        (fragment.viewModel as ConversationViewModel).inputs.handleEvent(
                            HandleCommentAction(
                                fragment.requireContext(),
                                action,
                                (fragment.viewModel as ConversationViewModel).outputs.conversationOptions.theme
                            )
                        )
                    }
                }
            }
            1 -> {
                val labels = value as CommentLabels
                val viewModel = (CommentThreadFragment.viewModelOf(fragment) as ConversationViewModel).outputs
                val labelsConfig = viewModel.commentLabelsLiveData.value
                // Both the labels config and the service result must be present, and if either is
                // missing the result is null.
                if (labelsConfig != null) {
                    val config: CommentLabelConfig? =
                        viewModel.commentLabelsService.getLabelConfig(labelsConfig, labels)
                    if (config != null) {
                        return config
                    }
                }
                return null
            }
            2 -> {
                val position = value as Int?
                val adapter = fragment.commentsAdapter
                if (adapter != null) {
                    adapter.setThemeColor(position!!)
                }
            }
            // These kinds carry SingleUseHolder events and share onEvent's dispatch.
            3, 4, 6, 7, 8 -> onEvent(value as SingleUseHolder<*>)
            5 -> {
                val enabled = value as Boolean?
                val adapter = fragment.commentsAdapter
                if (adapter != null) {
                    val isEnabled = enabled!!
                    // Rebinding is skipped when the flag is unchanged, because
                    // notifyDataSetChanged redraws every row of the list.
                    if (isEnabled != adapter.isInteractive) {
                        adapter.isInteractive = isEnabled
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val id = (value as User?)?.id
                // No user yet (the mediator posts null) or a user without an id is ignored.
                if (id != null) {
                    fragment.commentsAdapter?.setCurrentUserId(id)
                }
            }
        }
        return Unit
    }
}
