/*
 * Runs one comment-menu choice selected by the integer action: 0 starts a report and any other
 * value starts a mute-user confirmation. The report path first checks independent viewable mode,
 * then the login requirement, then the remote config, and ends in one of three outcomes: a host
 * callback, a report-reasons screen, or a confirmation dialog. The mute path posts a confirmation
 * dialog for logged-in users and otherwise starts the login flow. Dialogs are posted through
 * loginRequiredLiveData, and their positive buttons run CommentActionClick with codes 2 (report)
 * or 1 (mute).
 */
package app.comments

import events.comment.NavigationTarget as ActionSource
import events.comment.OpenReportReasons as ReportAction
import android.content.Context
import com.cellit.cellitnews.wrgb.R
import app.ui.SingleUseHolder as Event
import app.access.AccessLevel as AuthRequirement
import app.access.AccessFeature as UserActionType
import report.ReportReasonsArgs
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection as NavigationCommand

internal class CommentMenuAction2(
    private val viewModel: ConversationViewModel,
    private val commentMenuData: CommentMenuData,
    private val context: Context,
    private val action: Int
) : Function0<Unit> {
    fun invoke2() {
        when (action) {
            0 -> {
                // The required level comes from preferenceSource's current config value, so it
                // reflects whatever config was last posted there. It is computed even when
                // independent mode makes it irrelevant.
                val requiredAuth = app.access.getAccessLevel(
                    UserActionType.ReportingComment,
                    viewModel.preferenceSource.value
                )
                // Independent mode is checked before login, so the report is handed to the host
                // even for a logged-out user. A top-level comment with a null parentId sends "".
                if (viewModel.conversationOptions.viewableMode.isIndependent()) {
                    viewModel.viewActionCallbackUseCase.handleSource(
                        ReportAction(
                            commentMenuData.comment.id,
                            commentMenuData.comment.parentId ?: ""
                        ),
                        ActionSource.COMMENT_THREAD
                    )
                } else if (requiredAuth >= AuthRequirement.LoggedIn && !viewModel.isUserLoggedIn) {
                    // The login flow runs only when reporting needs at least LoggedIn and the user
                    // is not logged in. The report is then not continued here.
                    viewModel.startLoginFlow(context, viewModel.conversationOptions.theme)
                } else {
                    // An Error response counts as "no report reasons", so a failed config fetch
                    // falls back to the confirmation dialog rather than blocking the report.
                    val reportReasonsSupport = when (val response = viewModel.getConfigUseCase.getConfig()) {
                        is LandaZoResponse.Success -> response.data.mobileSdk?.reportReasonsSupport ?: false
                        is LandaZoResponse.Error -> false
                    }
                    if (reportReasonsSupport) {
                        val comment = commentMenuData.comment
                        // The report-reasons screen opens in its Default state for this comment,
                        // with parentId defaulting to "" as in the independent path.
                        viewModel.navigateTo(
                            NavigationCommand(
                                ReportReasonsArgs(
                                    viewModel.getConversationId(),
                                    viewModel.conversationOptions,
                                    screen.ReportScreenState.Default,
                                    comment.id,
                                    comment.parentId ?: "",
                                    true
                                )
                            )
                        )
                    } else {
                        // Without report reasons, only a confirmation dialog is shown
                        val comment = commentMenuData.comment
                        // The dialog is wrapped in Event so it is shown only once. Confirming runs
                        // CommentActionClick with code 2 on the same comment.
                        viewModel.loginRequiredLiveData.postValue(
                            Event(
                                ConversationDialogData(
                                    message = viewModel.resourceProvider.getString(R.string.landazo_core_report_text),
                                    positiveButtonText = viewModel.resourceProvider.getString(R.string.landazo_core_report),
                                    onPositiveButtonClick = CommentActionClick(viewModel, comment, 2),
                                    negativeButtonText = viewModel.resourceProvider.getString(R.string.landazo_core_cancel)
                                )
                            )
                        )
                    }
                }
            }

            else -> {
                // Every action value other than 0, such as 1 or 7, takes this mute branch.
                if (viewModel.isUserLoggedIn) {
                    viewModel.loginRequiredLiveData.postValue(
                        Event(
                            ConversationDialogData(
                                title = viewModel.resourceProvider.getString(R.string.landazo_core_mute_user),
                                message = viewModel.resourceProvider.getString(R.string.landazo_core_mute_user_alert),
                                positiveButtonText = viewModel.resourceProvider.getString(R.string.landazo_core_mute),
                                onPositiveButtonClick = CommentActionClick(viewModel, commentMenuData.comment, 1),
                                negativeButtonText = viewModel.resourceProvider.getString(R.string.landazo_core_cancel)
                            )
                        )
                    )
                } else {
                    viewModel.startLoginFlow(context, viewModel.conversationOptions.theme)
                }
            }
        }
    }

    /**
     * Delegating to invoke2 lets an instance be passed wherever a () -> Unit click handler is
     * expected.
     */
    override operator fun invoke() = invoke2()
}
