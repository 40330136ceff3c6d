package app.lorrazo

import android.view.View
import app.ui.binding.LorraZoBinding
import typing.animation.LiveIndicatorType
import app.menu.CommentsActionHandler
import app.theme.resolveColorAttr
import app.ui.ActionEvent
import app.ui.CompactNumberFormatter
import app.ui.loadAvatar
import app.ui.openCustomTab
import app.ui.openUrlInBrowser
import app.ui.shareText
import app.ui.showActionsMenu
import app.ui.showDialog
import app.view.LoginPromptSource
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

/**
 * One callback type dispatched on kind. Each kind casts its argument, so a value of the wrong type
 * throws ClassCastException.
 */
internal class LorraZoObserver(
    private val r: LorraZoFragment,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * A null event value does nothing. Kind 0 shares text, 1 opens a custom tab, 2 may start
     * login, 11 shows a dialog, and 12 shows the comment menu. Every other kind sends a comment
     * event.
     */
    fun handleEvent(value: ActionEvent) {
        when (kind) {
            0 -> (value.getValue() as String?)?.let { shareText(r.requireActivity(), it) }
            1 -> (value.getValue() as String?)?.let { r.requireContext().openCustomTab(it) }
            2 -> {
                // Only an explicit true opens login; null and false are ignored.
                val b = value.getValue() as Boolean?
                if (b == true) {
                    (LorraZoFragment.f(r) as LorraZoViewModel).conversationViewModel.openLoginFlow(
                        r.requireContext(),
                        r.args.conversationOptions.theme
                    )
                }
            }
            11 -> (value.getValue() as ConversationDialogData?)?.let {
                showDialog(
                    r.requireContext(),
                    it,
                    r.requireContext()
                        .resolveColorAttr(r.args.conversationOptions.theme)
                )
            }
            12 -> (value.getValue() as CommentMenuData?)?.let {
                r.requireActivity().showActionsMenu(
                    it.anchor,
                    (r.getViewModel() as LorraZoViewModel).commentViewModel.buildCommentMenu(
                        r.requireContext(), it
                    ),
                    CommentsActionHandler(8, r, it),
                    r.requireContext().resolveColorAttr(r.args.conversationOptions.theme)
                )
            }
            else -> (value.getValue() as Comment?)?.let {
                (LorraZoFragment.f(r) as LorraZoViewModel).conversationViewModel.handleEvent(
                    CommentEvent(
                        it
                    )
                )
            }
        }
    }

    fun handleString(s: String) {
        when (kind) {
            // Kind 3 opens the URL in an external browser, while kind 5 uses a custom tab.
            3 -> r.requireContext().openUrlInBrowser(s)
            5 -> r.requireContext().openCustomTab(s)
            else -> r.y
        }
    }

    override fun invoke(t: Any) {
        when (kind) {
            0 -> handleEvent(t as ActionEvent)
            1 -> handleEvent(t as ActionEvent)
            2 -> handleEvent(t as ActionEvent)
            3 -> handleString(t as String)
            4 -> (LorraZoFragment.f(r) as LorraZoViewModel).conversationViewModel.applyConfig(t as Config)
            5 -> handleString(t as String)
            6 -> {
                val conversation = t as Conversation
                r.getConversationOptions().lorraZoStyle
                val binding = r.getBinding() as LorraZoBinding
                // New conversation data hides the error layout that kind 9 shows.
                binding.content.errorLayout.root.visibility = View.GONE
                binding.content.headerLayout.landazoCoreTextCommentsCount.setText(
                    CompactNumberFormatter(r.requireContext())
                        .countToString(conversation.messagesCount)
                )
                r.i(
                    binding.content.headerLayout.landazoCoreTextView,
                    LoginPromptSource.PRE_CONVERSATION_HEADER_TEXT_VIEW
                )
                r.i(
                    binding.content.headerLayout.landazoCoreTextCommentsCount,
                    LoginPromptSource.PRE_CONVERSATION_HEADER_COUNTER_TEXT_VIEW
                )
            }
            7 -> {
                val user = t as User
                r.getConversationOptions().lorraZoStyle
                val binding = r.getBinding() as LorraZoBinding
                val ctx = r.requireContext()
                val imageId = user.imageId
                val imgViewAvatar = binding.content.addCommentLayout.avatarLayout.avatarImage
                ctx.loadAvatar(imageId, imgViewAvatar)
                // Skipped when the user has no id or when r.y is null.
                user.id?.let {
                    r.y?.setCurrentUserId(it)
                }
            }
            8 -> {
                // Generic types are erased, so the element types of the list are not checked here.
                val list = t as List<Any>
                r.getConversationOptions().lorraZoStyle
                r.y?.apply {
                    isSingleLevel = true
                    commentsList.setComments(list, false, true)
                }
            }
            9 -> {
                // Every error type produces the same layout: both comment controls are hidden and
                // the error view is shown.
                t as ConversationErrorType
                r.getConversationOptions().lorraZoStyle
                val binding = r.getBinding() as LorraZoBinding
                binding.content.addCommentLayout.root.setVisibility(View.GONE)
                binding.content.landazoCoreButtonShowComments.setVisibility(View.GONE)
                binding.content.errorLayout.root.setVisibility(View.VISIBLE)
            }
            10 -> {
                t as Unit
                val binding = r.getBinding() as LorraZoBinding
                // Hides the pre-conversation container in both the content and container layouts.
                binding.content.lorraZoContainer.setVisibility(View.GONE)
                binding.container.lorraZoContainer.setVisibility(View.GONE)
            }
            11 -> handleEvent(t as ActionEvent)
            12 -> handleEvent(t as ActionEvent)
            13 -> handleEvent(t as ActionEvent)
            14 -> {
                val type = t as LiveIndicatorType
                // Shows the indicator only while live indicators are enabled and omid.X is
                // non-null.
                if ((LorraZoFragment.f(r) as LorraZoViewModel).commentViewModel.liveIndicatorEnabled) {
                    omid.X?.show(type)
                }
            }
            15 -> handleString(t as String)
            else -> {
                val realTimeMode = t as RealTimeAvailability
                omid.X?.apply {
                    // Availability is assigned before show, which then redraws the last indicator
                    // type.
                    realTimeAvailability = realTimeMode
                    show(lastIndicatorType)
                }
            }
        }
    }
}
