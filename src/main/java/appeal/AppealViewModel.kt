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
import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.p4_2
import app.playback.flows.SuspendLambdaDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import landazo.core.preferences.SharedPreferencesManager
import prefs.SharedPreferencesProvider
import report.ReportReasonsArgs
import screen.ReportScreenState
import app.comments.repository.LoginStateHandler
import requests.AdConfigRequest2
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.config.Config
import landaZo.core.sample.ui.base.BaseViewModel
import landaZo.core.sample.ui.base.CommunityGuidelinesDirection
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection
import state.AppealState
import app.comments2.CommentSetup
import usecases.GetConfigUseCase

class AppealViewModel(
    val authorizationRepository: LoginStateHandler,
    val getConfigUseCase: GetConfigUseCase,
    val isEligibleToAppealUseCase: IsEligibleToAppealUseCase,
    val getCommentLocallyUseCase: CommentSetup,
    val getAppealOptionsUseCase: GetAppealOptionsUseCase,
    val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseViewModel(), ClarityViewModelHost {

    /**
     * appealReasons, postId, commentId, conversationOptions and communityGuidelinesUrl must be set
     * before use. Reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appealReasons: List<String>

    // Receiver of the screen's actions
    val selfRef: AppealViewModel = this

    lateinit var postId: String

    lateinit var commentId: String

    lateinit var conversationOptions: ConversationOptions

    lateinit var communityGuidelinesUrl: String

    /**
     * This is another reference to the same instance, like selfRef.
     */
    val selfCopy: AppealViewModel = this

    val commentStatusFlow = MutableStateFlow(CommentStatus.UNKNOWN)

    val appealStateFlow = MutableStateFlow(AppealState.None)

    /**
     * Despite the names, these are read-only StateFlow views of the mutable flows above.
     */
    val commentStatusLiveData = commentStatusFlow.asStateFlow()

    val appealStateLiveData = appealStateFlow.asStateFlow()

    suspend fun isAppealEnabled(): Boolean {
        // The provider must be a SharedPreferencesManager; the cast throws otherwise.
        val spotId = (sharedPreferencesProvider as SharedPreferencesManager).getSpotId()
        val conversationId = postId
        val adConfigRequest = AdConfigRequest2(spotId, conversationId)
        val configResponse = getConfigUseCase.loadConfig(adConfigRequest)
        // A non-Success response, a missing conversationConfig or a null flag all read as
        // disabled.
        if (configResponse !is LandaZoResponse.Success<*>) {
            return false
        }
        val config = configResponse.data as Config
        val enabled = config.conversationConfig?.isAppealEnabled
        return enabled ?: false
    }

    /**
     * Eligibility is keyed on postId and commentId, while the appeal options are keyed on postId
     * alone.
     */
    suspend fun loadAppealFlow(): Flow<Any?> {
        val conversationId = postId
        val params = IsEligibleParams(conversationId, commentId)
        val eligibleFlow = flow(IsEligibleFlow(isEligibleToAppealUseCase, params, null))
        val args = AppealOptionsParams(postId)
        val optionsFlow = flow(AppealOptionsFlow(getAppealOptionsUseCase, args, null))
        val dispatcher = SuspendLambdaDispatcher(5, null)
        return d.x(eligibleFlow, optionsFlow, dispatcher)
    }

    /**
     * A StateFlow drops a value equal to the current one, so setting the same state twice emits
     * nothing new.
     */
    fun setAppealState(state: AppealState) {
        appealStateFlow.value = state
    }

    fun onAction(action: p4_2) {
        val backAction = NavigateBackAction
        // NavigateBackAction and CloseAction both just navigate back. Actions that match no branch
        // are ignored.
        val isBack = action == backAction
        if (isBack) {
            navigateBack()
        } else {
            when (action) {
                CommunityGuidelinesAction -> {
                    // An empty guidelines URL makes this action a no-op.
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
                    // Opens the reason screen in the Default state with the loaded appealReasons.
                    // Every lateinit field it reads must already be set.
                    val screenArgs = ReportReasonsArgs(
                        postId,
                        conversationOptions,
                        ReportScreenState.Default,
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
