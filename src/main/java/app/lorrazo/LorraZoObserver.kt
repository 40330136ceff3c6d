/*
 * Routes LiveData emissions for a LorraZoFragment to UI work, with the kind fixed at construction
 * deciding how each value is cast and handled. invoke dispatches on kind: single-use event kinds
 * go through handleEvent, URL kinds through handleString, and the rest update the pre-conversation
 * bindings, the comments adapter or the live indicator directly. handleEvent consumes the wrapped
 * value first, so an event that was already consumed yields null and nothing happens. Every branch
 * casts its argument to the type its kind expects, so an observer built with the wrong kind for
 * its source throws ClassCastException.
 */
package app.lorrazo

import android.view.View
import databinding.PreConversationRootBinding
import app.ui.binding.LayoutVariantBinding
import android.widget.ImageView
import typing.animation.LiveIndicatorType
import theme.ThemeResolver
import app.ui.SingleUseHolder as ActionEvent
import app.ui.CompactNumberFormatter
import app.ui.loadAvatar
import app.ui.openCustomTab
import app.ui.openUrlInBrowser
import app.ui.showDialog
import app.ui.showActionsMenu
import app.menu.CommentsActionHandler
import app.login.LoginPromptSource
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

internal class LorraZoObserver(
    private val r: LorraZoFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Consumes the payload and acts on it: 0 opens a share chooser for plain text, 1 a custom tab,
     * 2 the login flow, 11 a themed dialog, 12 the comment actions menu, and any other kind (13
     * from invoke) opens the comment.
     */
    fun handleEvent(value: ActionEvent<*>) {
        when (kind) {
            0 -> (value.consume() as String?)?.let { r.startActivity(android.content.Intent.createChooser(android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, it), null)) }
            1 -> (value.consume() as String?)?.let { r.requireContext().openCustomTab(it) }
            2 -> {
                // Only an explicit true opens login; false or an already consumed null does
                // nothing.
                val b = value.consume() as Boolean?
                if (b == true) {
                    r.viewModel.openLoginFlow(
                        r.requireContext(),
                        r.args.conversationOptions.theme
                    )
                }
            }
            11 -> (value.consume() as ConversationDialogData?)?.let {
                showDialog(
                    r.requireContext(),
                    it,
                    ThemeResolver.resolveStyle(r.requireContext(), r.args.conversationOptions.theme)
                )
            }
            12 -> (value.consume() as CommentMenuData?)?.let {
                // The menu is anchored at the menu data's anchor, built by the view model and
                // themed like the dialog in kind 11.
                showActionsMenu(r.requireActivity(),
                    it.anchor,
                    r.viewModel.buildCommentMenu(
                        r.requireContext(), it
                    ),
                    CommentsActionHandler(8, r, it),
                    ThemeResolver.resolveStyle(r.requireContext(), r.args.conversationOptions.theme)
                )
            }
            else -> (value.consume() as Comment?)?.let {
                r.viewModel.handleEvent(
                    OnCommentClicked(
                        it
                    )
                )
            }
        }
    }

    fun handleString(s: String) {
        when (kind) {
            // Kind 3 opens the string in an external browser, while kind 5 opens it in a custom
            // tab.
            3 -> r.requireContext().openUrlInBrowser(s)
            5 -> r.requireContext().openCustomTab(s)
            else -> r.commentsAdapter
        }
    }

    override fun invoke(t: Any?) {
        when (kind) {
            0 -> handleEvent(t as ActionEvent<*>)
            1 -> handleEvent(t as ActionEvent<*>)
            2 -> handleEvent(t as ActionEvent<*>)
            3 -> handleString(t as String)
            // Kind 4 hands the new Config straight to the view model.
            4 -> r.viewModel.applyConfig(t as Config)
            5 -> handleString(t as String)
            6 -> {
                val conversation = t as Conversation
                r.conversationOptions.lorraZoStyle
                // The header lives in the regular layout; the cast requires the fragment to have
                // inflated PreConversationRootBinding.
                val binding = (r.binding as PreConversationRootBinding).bindingRegular
                // A loaded conversation hides panelD, the panel kind 9 reveals on error.
                binding.panelD.root.visibility = View.GONE
                (binding.additionalInfoBinding.editText as android.widget.TextView).setText(
                    CompactNumberFormatter(r.requireContext())
                        .formatCount(conversation.messagesCount, 0)
                )
                // Each header view is wired through urlLink with its own LoginPromptSource, so the
                // source tells which view was tapped.
                r.urlLink(
                    binding.additionalInfoBinding.lengthCounter,
                    LoginPromptSource.PRE_CONVERSATION_HEADER_TEXT_VIEW
                )
                r.urlLink(
                    binding.additionalInfoBinding.editText,
                    LoginPromptSource.PRE_CONVERSATION_HEADER_COUNTER_TEXT_VIEW
                )
            }
            7 -> {
                val user = t as? User ?: return // a login state (the user LiveData carries both) holds no user
                r.conversationOptions.lorraZoStyle
                val binding = (r.binding as PreConversationRootBinding).bindingRegular
                val ctx = r.requireContext()
                val imageId = user.imageId
                val imgViewAvatar = (binding.panelC.content as LayoutVariantBinding).content as ImageView
                ctx.loadAvatar(imageId, imgViewAvatar)
                // The current user id reaches the adapter only when it is non-null and an adapter
                // exists.
                user.id?.let {
                    r.commentsAdapter?.setCurrentUserId(it)
                }
            }
            8 -> {
                val list = t as List<Any>
                r.conversationOptions.lorraZoStyle
                // Comments are shown flat via isSingleLevel; with no adapter the list is dropped.
                r.commentsAdapter?.apply {
                    isSingleLevel = true
                    setComments(list, false)
                }
            }
            9 -> {
                // The error type is only cast: any error hides the avatar panel and button and
                // shows panelD instead.
                t as ConversationErrorType
                r.conversationOptions.lorraZoStyle
                val binding = (r.binding as PreConversationRootBinding).bindingRegular
                binding.panelC.root.setVisibility(View.GONE)
                binding.button.setVisibility(View.GONE)
                binding.panelD.root.setVisibility(View.VISIBLE)
            }
            10 -> {
                // A Unit signal hides both the regular inner root and the compact root.
                t as Unit
                val binding = r.binding as PreConversationRootBinding
                binding.bindingRegular.preRootInner.setVisibility(View.GONE)
                binding.bindingCompact.root.setVisibility(View.GONE)
            }
            11 -> handleEvent(t as ActionEvent<*>)
            12 -> handleEvent(t as ActionEvent<*>)
            13 -> handleEvent(t as ActionEvent<*>)
            14 -> {
                val type = t as LiveIndicatorType
                // The indicator is shown only once realTimeAvailability is non-null.
                if (r.viewModel.realTimeAvailability != null) {
                    r.liveIndicatorController?.show(type)
                }
            }
            15 -> handleString(t as String)
            else -> {
                val realTimeMode = t as RealTimeAvailability
                r.liveIndicatorController?.apply {
                    // The new availability is stored first, then the indicator is re-shown with
                    // its own current type.
                    availability = realTimeMode
                    show(type)
                }
            }
        }
    }
}
