/*
 * Holds the appeal section's state and the ids, options and reasons it needs, and serves the
 * pieces AppealLoadJob chains: the config check, the combined eligibility-and-options flow and
 * setAppealState. onAction turns the screen's actions into navigation by reading the lateinit
 * fields, so postId, commentId, conversationOptions and communityGuidelinesUrl must be set before
 * loading or acting, and appealReasons before a submit.
 */
package appeal

import actions.CloseAction
import actions.CommunityGuidelinesAction
import actions.NavigateBackAction
import actions.SubmitAppealAction
import appealusecases.AppealOptionsFlow
import appealusecases.AppealOptionsParams
import appealusecases.GetAppealOptionsUseCase
import appealusecases.IsEligibleFlow
import appealusecases.IsEligibleParams
import appealusecases.IsEligibleToAppealUseCase
import actions.Action
import app.report.reason.ReportReason
import app.state.FilterData
import app.state.FilterError
import app.state.FilterLoading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import landazo.core.preferences.SharedPreferencesManager
import storage.SharedPreferencesProvider
import report.ReportReasonsArgs
import screen.ReportScreenState
import app.comments.repository.LoginStateHandler
import app.ads.AdConfigRequest2
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.config.Config
import landaZo.core.sample.ui.base.BaseViewModel
import landaZo.core.sample.ui.base.CommunityGuidelinesDirection
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection
import state.AppealState
import app.comments2.CommentSetup
import app.comments2.AppInitUseCase as GetConfigUseCase

internal class AppealViewModel(
    val authorizationRepository: LoginStateHandler,
    @JvmField val getConfigUseCase: GetConfigUseCase,
    val isEligibleToAppealUseCase: IsEligibleToAppealUseCase,
    val getCommentLocallyUseCase: CommentSetup,
    val getAppealOptionsUseCase: GetAppealOptionsUseCase,
    val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseViewModel(), ClarityViewModelHost {

    /**
     * Set by AppealLoadJob from each combined data result; an empty list means no appeal, and
     * reading it before any data result arrives throws UninitializedPropertyAccessException.
     */
    lateinit var appealReasons: List<ReportReason>

    // Receiver of the screen's actions
    @JvmField val selfRef: AppealViewModel = this

    lateinit var postId: String

    lateinit var commentId: String

    lateinit var conversationOptions: ConversationOptions

    lateinit var communityGuidelinesUrl: String

    /**
     * Same instance as selfRef and this.
     */
    @JvmField val selfCopy: AppealViewModel = this

    /**
     * Starts at UNKNOWN and is exposed read-only through commentStatusLiveData.
     */
    @JvmField val commentStatusFlow = MutableStateFlow(CommentStatus.UNKNOWN)

    /**
     * Starts at None, so the renderer hides the section until loading sets another state.
     */
    val appealStateFlow = MutableStateFlow(AppealState.None)

    /**
     * Both are read-only StateFlow views of the mutable flows above, not LiveData.
     */
    @JvmField val commentStatusLiveData = commentStatusFlow.asStateFlow()

    @JvmField val appealStateLiveData = appealStateFlow.asStateFlow()

    suspend fun isAppealEnabled(): Boolean {
        // The preferences provider must be a SharedPreferencesManager, or the cast throws.
        val spotId = (sharedPreferencesProvider as SharedPreferencesManager).getSpotId()
        val conversationId = postId
        val adConfigRequest = AdConfigRequest2(spotId, conversationId)
        val configResponse = getConfigUseCase.loadConfig(adConfigRequest)
        // Any response other than Success, and a config without a conversation config or without
        // the flag, counts as disabled.
        if (configResponse !is LandaZoResponse.Success<*>) {
            return false
        }
        val config = configResponse.data as Config
        val enabled = config.conversationConfig?.isAppealEnabled
        return enabled ?: false
    }

    suspend fun loadAppealFlow(): Flow<Any?> {
        val conversationId = postId
        val params = IsEligibleParams(conversationId, commentId)
        // Both flows are cold and start loading only when the combined flow is collected.
        val eligibleFlow = flow(IsEligibleFlow(isEligibleToAppealUseCase, params))
        val args = AppealOptionsParams(postId)
        val optionsFlow = flow(AppealOptionsFlow(getAppealOptionsUseCase, args))
        // The combine's body (the merged SuspendLambdaDispatcher's kind 5): both loaded gives the options
        // when the comment is eligible (else no options); any loading is loading; else the error.
        return combine(eligibleFlow, optionsFlow) { eligibility, options ->
            when {
                // combine emits nothing until both flows have emitted, then re-evaluates on each
                // new value from either. Example: eligibility FilterLoading with options
                // FilterError gives FilterLoading, because the loading check comes before the
                // error fallback; FilterData(false) with any FilterData options gives
                // FilterData(null).
                eligibility is FilterData<*> && options is FilterData<*> ->
                    if (eligibility.data as Boolean) FilterData(options.data) else FilterData(null)
                eligibility is FilterLoading || options is FilterLoading -> FilterLoading
                else -> FilterError<Any?>()
            }
        }
    }

    fun setAppealState(state: AppealState) {
        // MutableStateFlow skips a value equal to the current one, so setting the same state twice
        // notifies collectors once.
        appealStateFlow.value = state
    }

    /**
     * NavigateBackAction and CloseAction both navigate back; any action not matched below is
     * ignored.
     */
    fun onAction(action: Action) {
        val backAction = NavigateBackAction
        val isBack = action == backAction
        if (isBack) {
            navigateBack()
        } else {
            when (action) {
                CommunityGuidelinesAction -> {
                    // An empty URL makes the guidelines action do nothing.
                    val url = communityGuidelinesUrl.takeIf { it.isNotEmpty() }
                    if (url != null) {
                        val screenArgs = ClarityUrlArguments(
                            postId,
                            conversationOptions,
                            communityGuidelinesUrl,
                        )
                        val direction = CommunityGuidelinesDirection(screenArgs)
                        navigateTo(direction)
                    }
                }
                SubmitAppealAction -> {
                    // Opens the reason screen in the Appeal state (was Default, the report state, in which the screen ignores the reasons it is given) with the loaded appealReasons.
                    // Every lateinit field it reads must already be set.
                    val screenArgs = ReportReasonsArgs(
                        postId,
                        conversationOptions,
                        ReportScreenState.Appeal,
                        commentId,
                        null,
                        false,
                        appealReasons,
                    )
                    val direction = ReportReasonSubmitDirection(screenArgs)
                    navigateTo(direction)
                }
                CloseAction -> {
                    navigateBack()
                }
            }
        }
    }
}
