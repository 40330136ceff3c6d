package app.commentcreation

import accessory.AccessoryViewManager
import androidx.lifecycle.MediatorLiveData
import base.BaseCommentCreationViewModel
import base.LoginFlowTask
import base.PostCommentCallback
import base.PostCommentTask
import com.facebook.react.uimanager.d0_2
import dispatchers.DispatchersProvider
import fp.l0_2
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lifecycle.ScreenDestroyed
import lifecycle.ScreenStarted
import lifecycle.ScreenStopped
import logging.Logger
import mentions.GetUserMentionsUseCase
import permissions.PermissionsProvider
import preferences.SharedPreferencesProvider
import repository.AuthorizationRepository
import app.comments.repository.CommentRepository
import landaZo.common.options.ConversationOptions
import landaZo.core.domain.appenum.UserActionEventType
import usecase.CloudinarySignUseCase
import usecase.CreateCommentUseCase
import usecase.CustomizeViewUseCase
import usecase.ErrorEventUseCase
import usecase.GetConfigUseCase
import usecase.GetConnectedNetworksUseCase
import usecase.GetGiphyProviderUseCase
import usecase.StartLoginUIFlowUseCase
import usecase.TypingCommentUseCase
import usecase.ViewActionCallbackUseCase
import app.ui.ResourceProvider
import events.comment.CommentCreationDismissed
import viewaction.LoginViewAction
import viewaction.UserProfileViewAction
import viewaction.ViewActionSource
import viewmodel.ViewModelTasks

class CommentCreationViewModel(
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
), CommentCreationViewModelContract {

    private var typingJob: Job? = null

    /**
     * inputs and outputs are this same instance, so callers write viewModel.inputs.onAction(...).
     */
    val inputs: CommentCreationViewModel = this

    val outputs: CommentCreationViewModel = this

    var conversationOptions: ConversationOptions = ConversationOptions.default_()

    val mediatorLiveData = MediatorLiveData<Any?>()

    init {
        // Every value from sourceData is copied into mediatorLiveData, so its observers see the
        // same values.
        mediatorLiveData.addSource(sourceData) {
            mediatorLiveData.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // typingJob is null if the screen never started, so nothing is cancelled then.
        typingJob?.cancel(null)
    }

    override fun clearPosting() {
        // Resetting isPosting lets the next ScreenStarted start a fresh typing loop.
        isPosting = false
        typingJob?.cancel(null)
    }

    fun onAction(action: d0_2) {
        when (action) {
            is LifecycleEventAction -> {
                when (action.event) {
                    ScreenStarted -> {
                        // isPosting stops a second typing loop from starting if ScreenStarted
                        // arrives twice.
                        if (!isPosting) {
                            isPosting = true
                            // This scope is held only through typingJob, so cancelling typingJob
                            // is how the loop stops.
                            typingJob = CoroutineScope(l0_2.a).launch(
                                block = TypingTimerCoroutine(
                                    viewModel = this,
                                    typingTimeSeconds = max(3L, typingIntervalSeconds.value ?: 0L)
                                )
                            )
                        }
                    }
                    ScreenStopped -> {
                        clearPosting()
                    }
                    ScreenDestroyed -> {
                        Logger.info(AccessoryViewManager::class.java.name + ": onDestroy")
                    }
                    else -> {}
                }
            }
            NewCommentAction -> {
                userActionEventType.value = UserActionEventType.ADD_COMMENT
                replyCommentInfo = null
                editCommentInfo = null
            }
            UserClickedAction -> {
                currentUser.value?.id?.let {
                    // Profile clicks reach the host only in independent mode and only when the
                    // current user has an id; otherwise nothing happens.
                    if (conversationOptions.viewableMode.isIndependent())
                        viewActionCallbackUseCase.notifyViewAction(UserProfileViewAction(it), ViewActionSource.CREATE_COMMENT)
                }
            }
            CloseAction -> {
                // In independent mode the host is told of the dismissal instead of the screen
                // closing itself.
                if (conversationOptions.viewableMode.isIndependent())
                    viewActionCallbackUseCase.notifyViewAction(CommentCreationDismissed, ViewActionSource.CREATE_COMMENT)
                else closeScreen()
            }
            is PostClickedAction -> {
                // A user who is not logged in, with isGuestPostAllowed set, goes through login
                // instead of posting; LoginFlowTask runs in both viewable modes.
                if (!isUserLoggedIn() && isGuestPostAllowed) {
                    if (conversationOptions.viewableMode.isIndependent()) {
                        loginPromptRequested.postValue(true)
                        viewActionCallbackUseCase.notifyViewAction(LoginViewAction, ViewActionSource.CREATE_COMMENT)
                    } else {
                        startLoginFlow(action.context, action.loginArgs)
                    }
                    ViewModelTasks.execute(this, LoginFlowTask(this, null))
                } else {
                    // Results of the post go to PostCommentCallback ids 1 and 2.
                    launchDataAction(
                        PostCommentTask(this, action.context.packageName, action.postArgs, null),
                        PostCommentCallback(this, 1),
                        PostCommentCallback(this, 2)
                    )
                }
            }
            is CustomizeViewAction -> customizeViewUseCase.customize(action.view, action.viewType)
            is TextChangedAction -> updateText(action.text)
            is ContentAction -> handleContent(action.content)
            // An empty list clears the shown suggestions.
            ResetSuggestionsAction -> suggestions.submit(emptyList())
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun sendTypingEvent() {
        try {
            // Replies send the parent comment id; a top-level comment sends an empty string.
            typingCommentUseCase.sendTypingState(postIdOrDefault, replyCommentInfo?.parentId ?: "")
        } catch (cancel: CancellationException) {
            Logger.info("Typing event canceled")
        } catch (e: Exception) {
            // Other failures are only logged, so one failed send does not end the typing loop.
            Logger.error("Typing event failed", e)
        }
    }
}
