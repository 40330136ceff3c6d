/*
 * Turns a comment-menu choice into either a report flow or a mute confirmation, using the view
 * model for configuration, navigation and dialogs. Reporting takes one of four routes. In
 * independent viewable mode the request goes to the host through the view-action callback use
 * case. A user who must log in is sent to login. When the fetched config supports report reasons,
 * the user is navigated to the reasons screen. Otherwise a confirmation dialog is posted. Muting
 * posts a confirmation dialog for registered users and opens login for everyone else.
 */
package app.comments3

import events.comment.OpenReportReasons
import android.content.Context
import app.access.AccessFeature
import app.access.AccessLevel
import app.access.getAccessLevel
import com.cellit.cellitnews.wrgb.R
import app.ui.SingleUseHolder
import hosting.ActivityHost
import intents.NavigationIntents
import report.ReportReasonsArgs
import screen.ReportScreenState
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.remote.model.ReportReasonsInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.presentation.navigation.args.Arguments
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection

/**
 * Only stores its four constructor arguments; all work happens in invoke, using the menu data and
 * context captured here.
 */
internal class CommentMenuAction(
    viewModel: ConversationViewModel,
    menuData: CommentMenuData,
    context: Context,
    action: Int
) : Function0<Unit> {
    private val viewModel = viewModel
    private val menuData = menuData
    private val context = context
    private val action = action


    // action 0 reports the comment, any other value mutes its author
    override fun invoke() {
        try {
            val viewModel = viewModel
            val menuData = menuData
            val context = context
            when (action) {
                0 -> {
                    // The level is read before the mode check but only matters in the login
                    // branch, which opens only when the level is at least LoggedIn and the user is
                    // not registered.
                    val authLevel = getAccessLevel(AccessFeature.ReportingComment, viewModel.config)
                    // In independent mode nothing is navigated here; the report request goes to
                    // the host through the callback use case, together with the conversation
                    // source.
                    if (viewModel.conversationOptions.viewableMode.isIndependent()) {
                        val c = menuData.comment
                        val repliedId: String?
                        repliedId = c.parentId
                        // A top-level comment has no parent id, so an empty string is sent as the
                        // replied id; all three report routes use this same fallback.
                        val actionParams = OpenReportReasons(
                            c.id,
                            if (repliedId != null) repliedId else ""
                        )
                        viewModel.viewActionCallbackUseCase.handleSource(
                            actionParams,
                            viewModel.conversationSource
                        )
                    } else if (authLevel >= AccessLevel.LoggedIn && !viewModel.isUserRegistered()) {
                        viewModel.openLoginFlow(context, viewModel.conversationOptions.theme)
                    } else {
                        val isSupportedVersion: Boolean
                        // The config decides whether the report-reasons flow is used; an error
                        // response or a missing mobileSdk section both count as unsupported and
                        // lead to the plain confirmation dialog.
                        val responseHolder = viewModel.getConfigUseCase.getConfig()
                        isSupportedVersion = when (responseHolder) {
                            is LandaZoResponse.Success -> {
                                val mobileSdk = responseHolder.data.mobileSdk
                                if (mobileSdk != null) {
                                    mobileSdk.reportReasonsSupport
                                } else {
                                    false
                                }
                            }
                            is LandaZoResponse.Error -> false
                        }
                        if (isSupportedVersion) {
                            // A view model that is also an ActivityHost opens a new activity with
                            // REPORT_REASONS arguments; any other view model navigates in place
                            // with a ReportReasonSubmitDirection.
                            if (viewModel is ActivityHost) {
                                val conversationOptions = viewModel.conversationOptions
                                val postId = viewModel.getPostIdOrDefault()
                                val c = menuData.comment
                                val repliedId: String?
                                repliedId = c.parentId
                                context.startActivity(NavigationIntents.createNavigationIntent(
                                    context, Arguments(
                                        postId,
                                        conversationOptions,
                                        UserActionEventType.REPORT_REASONS,
                                        null,
                                        null,
                                        null,
                                        null,
                                        ReportReasonsInfo(
                                            c.id,
                                            if (repliedId != null) repliedId else ""
                                        ),
                                        null,
                                        false,
                                        null,
                                        null,
                                        null
                                    )
                                )
                                )
                            } else {
                                val postId = viewModel.getPostIdOrDefault()
                                val conversationOptions = viewModel.conversationOptions
                                val screen = ReportScreenState.Default
                                val c = menuData.comment
                                val repliedId: String?
                                val commentId = c.id
                                repliedId = c.parentId
                                // Carries the same comment id and parent-id fallback as the
                                // activity route, starting the report screen at its Default state.
                                val reportArgs = ReportReasonsArgs(
                                    postId,
                                    conversationOptions,
                                    screen,
                                    commentId,
                                    if (repliedId != null) repliedId else "",
                                    false
                                )
                                viewModel.navigateTo(ReportReasonSubmitDirection(reportArgs))
                            }
                        } else {
                            val c = menuData.comment
                            val resourceProvider = viewModel.resourceProvider
                            // No title, the report text as the message, and a confirm action that
                            // runs CommentActionTask with code 2 on this comment.
                            val data = ConversationDialogData(
                                null,
                                resourceProvider.getString(R.string.landazo_core_report_text),
                                resourceProvider.getString(R.string.landazo_core_report),
                                CommentActionTask(viewModel, c, 2),
                                resourceProvider.getString(R.string.landazo_core_cancel)
                            )
                            // postValue delivers the dialog to observers on the main thread even
                            // when invoke runs on another thread.
                            viewModel.dialogData.postValue(SingleUseHolder(data))
                        }
                    }
                }
                else -> {
                    // Muting needs a registered user; others go to login with default
                    // LandaZoThemeParams rather than the conversation theme that the report route
                    // uses.
                    if (viewModel.isUserRegistered()) {
                        val c = menuData.comment
                        val resourceProvider = viewModel.resourceProvider
                        // Confirming runs CommentActionTask with code 1 on the comment.
                        val data = ConversationDialogData(
                            resourceProvider.getString(R.string.landazo_core_mute_user),
                            resourceProvider.getString(R.string.landazo_core_mute_user_alert),
                            resourceProvider.getString(R.string.landazo_core_mute),
                            CommentActionTask(viewModel, c, 1),
                            resourceProvider.getString(R.string.landazo_core_cancel)
                        )
                        viewModel.dialogData.postValue(SingleUseHolder(data))
                    } else {
                        viewModel.openLoginFlow(context, LandaZoThemeParams())
                    }
                }
            }
        } catch (th: Throwable) {
            // Rethrows unchanged, so the caller sees any failure from navigation, config or dialog
            // posting.
            throw th
        }
    }
}
