/*
 * Drives the floating comment creation screen on top of the shared base comment view model. Screen
 * events, clicks and text changes arrive as actions in onAction and become state updates, use case
 * calls or navigation. The class exposes itself as both inputs and outputs, so callers such as
 * CommentCreationCallback reach onAction through inputs. While the screen is started, a
 * TypingTimerCoroutine repeatedly calls sendTypingEvent; isInForeground guards against launching a
 * second loop, and onStopped and onCleared cancel it. In independent viewable mode, dismissal,
 * login and profile actions go to viewActionCallbackUseCase instead of being handled in-app.
 */
package app.commentcreation

import accessory.AccessoryViewManager
import androidx.lifecycle.MediatorLiveData
import comment.creation.CreateCommentViewModel as BaseCommentCreationViewModel
import com.facebook.react.uimanager.d0_2
import dispatchers.DispatcherProvider2 as DispatchersProvider
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import events.DestroyViewEvent as ScreenDestroyed
import events.ResumeEvent as ScreenStarted
import events.PauseEvent as ScreenStopped
import logging.Logger
import comment.CommentViewModel as GetUserMentionsUseCase
import app.ads3.CameraFeature as PermissionsProvider
import storage.SharedPreferencesProvider
import app.comments.repository.LoginStateHandler as AuthorizationRepository
import app.comments.repository.CommentRepository
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.UserActionEventType
import app.comments2.CommentsUseCase as CloudinarySignUseCase
import app.comments2.CommentSubmitter as CreateCommentUseCase
import app.comments2.ViewTracker as CustomizeViewUseCase
import app.comments2.ReportErrorUseCase as ErrorEventUseCase
import app.comments2.AppInitUseCase as GetConfigUseCase
import app.comments2.ConnectNetworksFilter as GetConnectedNetworksUseCase
import app.comments2.ConfigSdkHolder as GetGiphyProviderUseCase
import app.comments2.LoginFlowStarter as StartLoginUIFlowUseCase
import app.comments2.TypingStateSender as TypingCommentUseCase
import app.comments2.SdkSourceHandler as ViewActionCallbackUseCase
import app.ui.ResourceProvider
import events.comment.CommentCreationDismissed
import events.comment.SignUpToPostClicked as LoginViewAction
import events.comment.OpenPublisherProfile as UserProfileViewAction
import events.comment.NavigationTarget as ViewActionSource

/**
 * Most dependencies go straight to the base class. typingCommentUseCase, customizeViewUseCase and
 * viewActionCallbackUseCase are also kept as properties because onAction and sendTypingEvent call
 * them directly.
 */
internal class CommentCreationViewModel(
    private val typingCommentUseCase: TypingCommentUseCase,
    private val customizeViewUseCase: CustomizeViewUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    private val accessoryViewManager: AccessoryViewManager,
    errorEventUseCase: ErrorEventUseCase,
    commentRepository: CommentRepository,
    createCommentUseCase: CreateCommentUseCase,
    startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    cloudinarySignUseCase: CloudinarySignUseCase,
    getConnectedNetworksUseCase: GetConnectedNetworksUseCase,
    getUserMentionsUseCase: GetUserMentionsUseCase,
    permissionsProvider: PermissionsProvider,
    getGiphyProviderUseCase: GetGiphyProviderUseCase,
    resourceProvider: ResourceProvider,
    authorizationRepository: AuthorizationRepository,
    sharedPreferencesProvider: SharedPreferencesProvider,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase
) : BaseCommentCreationViewModel(
    createCommentUseCase,
    resourceProvider,
    startLoginUIFlowUseCase,
    typingCommentUseCase,
    errorEventUseCase,
    customizeViewUseCase,
    cloudinarySignUseCase,
    getConnectedNetworksUseCase,
    viewActionCallbackUseCase,
    getUserMentionsUseCase,
    permissionsProvider,
    commentRepository,
    getGiphyProviderUseCase,
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase
), CommentCreationViewModelApi {

    /**
     * The loop runs on its own CoroutineScope(Dispatchers.Default) rather than a lifecycle-bound
     * scope, so it lives until it is cancelled in onStopped or onCleared.
     */
    private var typingJob: Job? = null

    /**
     * inputs and outputs both return this instance, so a caller's inputs.onAction(...) lands in
     * onAction below.
     */
    override val inputs: CommentCreationViewModel = this

    override val outputs: CommentCreationViewModel = this

    var conversationOptions: ConversationOptions = ConversationOptions.default_()

    /**
     * Re-emits every userLiveData value through the source added in init.
     */
    val mediatorLiveData = MediatorLiveData<Any?>()

    init {
        mediatorLiveData.addSource(userLiveData) {
            mediatorLiveData.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling again does nothing if onStopped already cancelled the job, since cancel on a
        // finished Job has no effect.
        typingJob?.cancel(null)
    }

    override fun onStopped() {
        // Resetting isInForeground lets the next ScreenStarted start a fresh typing loop.
        isInForeground = false
        typingJob?.cancel(null)
    }

    /**
     * Dispatches on the action's type, and a type with no branch throws
     * NoWhenBranchMatchedException. ScreenDestroyed only logs, and other lifecycle events are
     * ignored.
     */
    fun onAction(action: d0_2) {
        when (action) {
            is Lifecycle2 -> {
                when (action.event) {
                    ScreenStarted -> {
                        // The flag stops a repeated ScreenStarted from launching another loop
                        // while one is running.
                        if (!isInForeground) {
                            isInForeground = true
                            // The interval comes from typingIntervalLiveData but is never under 3
                            // seconds. A null value gives 3, 1 gives 3 and 10 gives 10, so typing
                            // events go out every 3 or 10 seconds.
                            typingJob = CoroutineScope(Dispatchers.Default).launch(
                                block = TypingTimerCoroutine(
                                    viewModel = this,
                                    typingTimeSeconds = max(3L, typingIntervalLiveData.value ?: 0L)
                                )
                            )
                        }
                    }
                    ScreenStopped -> {
                        onStopped()
                    }
                    ScreenDestroyed -> {
                        Logger.info(AccessoryViewManager::class.java.name + ": onDestroy")
                    }
                    else -> {}
                }
            }
            is OnCommentInfoCloseClicked -> {
                // Closing the reply or edit info returns the screen to plain add-comment mode by
                // emitting ADD_COMMENT and clearing both infos.
                userActionLiveData.value = UserActionEventType.ADD_COMMENT
                replyCommentInfo = null
                editCommentInfo = null
            }
            is OnProfileClicked -> {
                // Acts only when a user with an id is present and the mode is independent.
                // Otherwise the click does nothing.
                userMediator.value?.id?.let {
                    if (conversationOptions.viewableMode.isIndependent())
                        viewActionCallbackUseCase.handleSource(UserProfileViewAction(it), ViewActionSource.CREATE_COMMENT)
                }
            }
            Actions -> {
                if (conversationOptions.viewableMode.isIndependent())
                    viewActionCallbackUseCase.handleSource(CommentCreationDismissed.INSTANCE, ViewActionSource.CREATE_COMMENT)
                else navigateBack()
            }
            is OnPostClicked -> {
                // A guest is sent to login only when forceRegister is on. Independent mode sets
                // loginRequiredLiveData and reports the login action, while other modes start the
                // login UI with the action's activity context and theme; in both cases connected
                // networks are refreshed in a coroutine. Registered users, and guests without
                // forceRegister, post directly with the activity's package name.
                if (!isUserRegistered() && forceRegister) {
                    if (conversationOptions.viewableMode.isIndependent()) {
                        loginRequiredLiveData.postValue(true)
                        viewActionCallbackUseCase.handleSource(LoginViewAction.INSTANCE, ViewActionSource.CREATE_COMMENT)
                    } else {
                        startLoginFlow(action.activityContext, action.themeParams)
                    }
                    launchCoroutine({ getConnectedNetworksUseCase.filterConnectNetworks() })
                } else {
                    postComment(action.activityContext.packageName)
                }
            }
            is CustomizeView -> customizeViewUseCase.trackView(action.view, action.type)
            is OnTextSpanChanged -> onInputTextChanged(action.inputText)
            is AfterTextChanged -> updateContent(action.inputText)
            is OnAddMentionFailed -> mentionsFlow.value = emptyList()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends one typing state for the current post, with the reply's parentId or an empty parent id
     * when no reply is set. Errors are logged, not rethrown, so one failed send does not end the
     * loop. This CancellationException is the type kotlinx uses on the JVM, so cancellation is
     * logged and the loop then ends at its next delay or isActive check.
     */
    suspend fun sendTypingEvent() {
        try {
            typingCommentUseCase.sendTypingState(getPostIdOrDefault(), replyCommentInfo?.parentId ?: "")
        } catch (cancel: CancellationException) {
            Logger.info("Typing event canceled")
        } catch (e: Exception) {
            Logger.error("Typing event failed", e)
        }
    }
}
