/*
 * Backs a comment-composer screen: the draft is held as a list of Content items (text with
 * mentions, plus at most one GIF or image) and is written to shared preferences after most edits,
 * so an unfinished comment can be restored. initCommentContent seeds that list, either from the
 * comment being edited or from the cached draft, before the user types. Screen events arrive as
 * action objects in onAction, which edits the draft, shows dialogs, starts login or calls
 * postComment. postComment gathers the draft, reply or edit target, chosen labels and config into
 * one MessageComposeParams, submits it through launchCoroutine and publishes success to
 * postResultLiveData, where two mediators split new comments from edits. Most public fields are
 * further names for the same private LiveData, so one emission reaches every observer of each
 * alias.
 */
package comment.creation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.util2.CommonUtils as ContentParser
import dispatchers.DispatcherProvider2 as DispatchersProvider
import exceptions.LoginRequiredException
import giphy.GiphyMedia
import giphy.GiphyRating
import com.google.gson.Gson as JsonParser
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import logging.Logger
import comment.CommentViewModel as GetUserMentionsUseCase
import app.ads3.CameraFeature as PermissionsProvider
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import landazo.core.preferences.StorageMode
import app.comments.repository.LoginStateHandler as AuthorizationRepository
import app.comments.repository.CommentRepository
import storage.SharedPreferencesProvider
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
import utils.CombinedLiveData
import app.ui.ResourceProvider
import app.ui.SingleUseHolder
import app.ui.showDialog
import events.comment.ArticleHeaderPressed
import events.comment.CommentCreationDismissed
import events.comment.NavigationTarget
import app.comments2.MessageComposeParams
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.domain.model.CommentLabelConfig as Label
import landaZo.core.domain.model.UserMention as Mentions
import app.comments3.CommentsViewModel
import java.io.ByteArrayOutputStream
import java.util.UUID

import com.cellit.cellitnews.wrgb.R

import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.User
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.ConversationDialogData

/**
 * Reads several LiveData it does not declare (configLiveData, userMediator, isLoadingLiveData,
 * errorLiveData, forceRegisterLiveData, brandColorLiveData, brandNameLiveData), so these come from
 * the supertypes; the maps and combinations below depend on them being set up before this class's
 * initialisers run.
 */
internal open class CreateCommentViewModel(
    private val createCommentUseCase: CreateCommentUseCase,
    resourceProvider: ResourceProvider,
    private val startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    typingCommentUseCase: TypingCommentUseCase,
    val errorEventUseCase: ErrorEventUseCase,
    private val customizeViewUseCase: CustomizeViewUseCase,
    val cloudinarySignUseCase: CloudinarySignUseCase,
    val getConnectedNetworksUseCase: GetConnectedNetworksUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    getUserMentionsUseCase: GetUserMentionsUseCase,
    private val permissionsProvider: PermissionsProvider,
    val commentRepository: CommentRepository,
    getGiphyProviderUseCase: GetGiphyProviderUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase
) : CommentsViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider),
    CommentCreationHost {

    var isSubmitted = false
    /**
     * Read in the OnPostClicked branch, where true sends an unregistered user to login even when a
     * nickname was typed; typingLiveData also reads it, but only when the config emits.
     */
    var forceRegister = false
    var isInForeground = false
    /**
     * Holds the random UUID of the most recent image handed to sendCommentSuspend; a newer
     * selection overwrites it.
     */
    var uploadingImageId: String? = null
    /**
     * Filled only by the OnUserMentionsLoaded action.
     */
    var userMentions: List<Mentions>? = null

    /**
     * Both names return this same instance, so code reading inputs or outputs reaches the same
     * state; they are open so a subclass may return something else.
     */
    open val inputs: CreateCommentViewModel = this
    open val outputs: CreateCommentViewModel = this

    /**
     * Receives only Success values; a thrown error goes to onCommentPostFailed instead, so
     * observers of this live data never see a failure.
     */
    private val postResultLiveData = MutableLiveData<LandaZoResponse<Comment>>()
    /**
     * Set true at the start of postComment's coroutine and back to false in onCommentPostFailed;
     * also exposed as isLoading and commentTextLength.
     */
    private val isPostingLiveData = MutableLiveData(false)
    val userActionLiveData = MutableLiveData<UserActionEventType?>()
    /**
     * The draft itself; mention merges replace it with a new list rather than editing it, so a
     * reference taken earlier through thirdPartyContentViewList or getContentItems may go stale.
     */
    private var contentList: MutableList<Content> = arrayListOf()
    private val inputTextLiveData = MutableLiveData("")
    /**
     * Wrapped in SingleUseHolder so the discard event is handled once even if the observer
     * re-subscribes.
     */
    val discardLiveData = MutableLiveData<SingleUseHolder<Unit>>()
    private val confirmDialogLiveData = MutableLiveData<SingleUseHolder<ConversationDialogData>>()
    val labelsEnabledLiveData = MutableLiveData<List<Label>?>()
    val selectedLabelsLiveData = MutableLiveData<List<Label>?>()
    /**
     * Starts from ConversationOptions.default(); the maps built over it below compute from
     * whatever value it holds when they are observed.
     */
    private val conversationOptionsLiveData = MutableLiveData(ConversationOptions.default())
    val selectedGifLiveData = MutableLiveData<GiphyMedia?>()
    val mentionsLiveData = MutableLiveData<List<Mentions>?>()
    private val pendingLiveData = MutableLiveData<Boolean>()
    private val userMentionsLiveData = MutableLiveData<List<Mentions>?>()
    private val toastLiveData = MutableLiveData<Int?>()
    // The names ErrorCallback (the send's failure step) reads, joined to this revision's live data and steps.
    val toastMessage: MutableLiveData<Int?> get() = toastLiveData
    val errorEvent: MutableLiveData<Unit> get() = errorLiveData
    val thirdPartyContentViewList: MutableList<Content> get() = contentList
    val isLoading: MutableLiveData<Boolean> get() = isPostingLiveData
    val commentInput: MutableLiveData<String> get() = inputTextLiveData
    fun saveCachedContent() = saveCommentContent()
    fun handleError(error: Throwable) = errorLiveData.postValue(Unit)
    // The names app.embed.ChannelActionLambda kind 4 (the image upload's result step) reads.
    val imagePending: MutableLiveData<Boolean> get() = imageUploadingLiveData
    /**
     * Publishes a copy made by toList, so later changes to contentList do not alter what observers
     * already received, then persists the draft.
     */
    fun refreshContent() { commentContentLiveData.postValue(contentList.toList()); saveCommentContent() }
    val loginRequiredLiveData = MutableLiveData<Boolean>()
    // ConversationStateFunction's names (kind 1: labels key, kind 2: the reader's registration state)
    val selectedLabelId = MutableLiveData<String>()
    val userActionEventType: MutableLiveData<UserActionEventType?> get() = userActionLiveData
    val userStateEvent = MutableLiveData<Unit>()
    val guestFlowEvent = MutableLiveData<Unit>()
    var isGuestFlowActive = false
    val guestCanPost: MutableLiveData<Boolean> get() = guestPostLiveData
    val submitButtonText = MutableLiveData<String>()
    val isUserStateLoading: MutableLiveData<Boolean> get() = isLoadingLiveData
    fun getPostButtonText(userAction: UserActionEventType?) = getSubmitButtonText(userAction)
    val hasCommentsLiveData = MutableLiveData<Boolean>() // set by fetchComments: any connect network kept
    private val guestPostLiveData = MutableLiveData<Boolean>()
    private val gifLevelLiveData = MutableLiveData<GiphyRating?>()
    private val mediaLiveData = MutableLiveData<List<Content>?>()
    private val giphyLevelLiveData = MutableLiveData<GiphyRating?>()
    private val imageUploadingLiveData = MutableLiveData<Boolean>()
    private val clearLiveData = MutableLiveData<Editable?>()
    private val mediaResultLiveData = MutableLiveData<List<Content>?>()

    /**
     * Cleared to an empty list by OnAddMentionFailed; mentions is the read-only view of the same
     * flow.
     */
    val mentionsFlow = MutableStateFlow<List<Mentions>>(emptyList())
    val mentions = mentionsFlow.asStateFlow()

    /**
     * Set in initCommentContent and refreshContent; onInputTextChanged and the GIF actions change
     * contentList without updating this.
     */
    private val commentContentLiveData = MutableLiveData<List<Content>>(emptyList())
    val contentLiveData: LiveData<List<Content>> = commentContentLiveData

    /**
     * postComment prefers this over parentCommentInfo.value; the mediators behind
     * commentLabelsData and maxCommentLength also overwrite it each time parentCommentInfo emits.
     */
    var replyCommentInfo: ReplyCommentInfo? = null
    var editCommentInfo: EditCommentInfo? = null

    // The names CommentCreationFragment reads (as fields), joined to the live data above; the number is the kind of
    // CommentCreationObserver (or "callback N": CommentCreationCallback) that observes it, whose body gives its role.
    @JvmField val postButtonEnabled = MutableLiveData<Boolean>()                                   // 27 (the screen computes it)
    @JvmField val commentHint = MutableLiveData<String>()                                          // 28
    @JvmField val largeScreen = MutableLiveData<Boolean>()
    @JvmField var commentCreationSource = false                                                    // the arguments' isThread
    @JvmField val userActionType: MutableLiveData<UserActionEventType?> = userActionLiveData
    @JvmField val articleInfo = MutableLiveData<CreateCommentInfo?>()                              // 14
    @JvmField val parentCommentInfo = MutableLiveData<ReplyCommentInfo?>()
    @JvmField val editCommentData = MutableLiveData<EditCommentInfo?>()                            // 23
    @JvmField var loginRequiredToPost = false
    @JvmField val currentUser: LiveData<Int> = brandColorLiveData                                  // 10: brand colour
    @JvmField val commentTextLength: LiveData<Boolean> = isPostingLiveData                         // 21: posting overlay
    @JvmField val mentionSuggestions: LiveData<Boolean> =                                          // 29: article header shown
        CombinedLiveData(largeScreen, articleInfo) { large, info -> large == true && info != null }
    @JvmField val publisherName: LiveData<String> = brandNameLiveData                              // callback 0
    @JvmField val progressVisible: LiveData<Boolean> = isLoadingLiveData                           // callback 1
    @JvmField val commentDraft: LiveData<Editable?> = clearLiveData                                // callback 2
    @JvmField val commentLabelsConfig: LiveData<CommentLabelsConfig?> =
        CombinedLiveData(selectedLabelId, configLiveData) { key, config -> ConversationStateFunction(this, 1)(key ?: "default", config) as CommentLabelsConfig? }
    @JvmField val selectedLabels: LiveData<CommentLabelsConfig> = MediatorLiveData<CommentLabelsConfig>().apply { // 18
        // Forwards only non-null configs, so a later null keeps the last real config on screen.
        addSource(commentLabelsConfig) { if (it != null) value = it }
    }
    /**
     * Any edit-info emission, null or not, becomes null here.
     */
    @JvmField val mentionsVisible: LiveData<String?> = editCommentData.map { null }                // 19 (no text of its own)
    @JvmField val commentLabelsData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {      // 11: the subheader row (the
        val shown = CommentCreationStateMapper(this@CreateCommentViewModel, this, 3)                 // mapper's options step: hidden
        addSource(conversationOptionsLiveData, shown)                                                // in the light style unless replying)
        // replyCommentInfo is assigned before the mapper runs, so the mapper sees the new reply
        // target together with the current options.
        addSource(parentCommentInfo) { replyCommentInfo = it; shown(conversationOptionsLiveData.value) }
    }
    @JvmField val maxCommentLength: LiveData<String> = MediatorLiveData<String>().apply {          // 12: its text: the mapper's
        addSource(articleInfo, CommentCreationStateMapper(this@CreateCommentViewModel, this, 1))     // add/edit subheader, or the reply
        // A new mapper is built per emission; as in the row above, replyCommentInfo is updated
        // first, then the text is recomputed from the current article info.
        addSource(parentCommentInfo) { replyCommentInfo = it; CommentCreationStateMapper(this@CreateCommentViewModel, this, 1)(articleInfo.value) }
    }
    val userActionEvent: LiveData<UserActionEventType?> get() = userActionLiveData                 // the mapper's names
    val resourceProvider2: ResourceProvider get() = resourceProvider
    @JvmField val showLoginPrompt = MutableLiveData<Int>()                                         // 13: no length limit in the config
    @JvmField val errorMessage = MutableLiveData<String?>()                                        // 4: counter text (no limit)
    @JvmField val networkError = MutableLiveData<Boolean>()                                        // 25: counter shown (no limit)
    @JvmField val mediaContentRemoved: LiveData<Boolean> =                                         // 24: online dot hidden
        configLiveData.map { it.conversationConfig?.disableOnlineDotIndicator == true }
    @JvmField val userActionEvents = mentions                                                      // the mentions list
    @JvmField val preferences: SharedPreferencesProvider = sharedPreferencesProvider
    fun getContentItems(): List<Content> = contentList
    val cameraRegistry: PermissionsProvider get() = permissionsProvider                           // the photo dialog's

    /**
     * Returns the update label only for EDIT_COMMENT; any other action, including null, gets the
     * post label.
     */
    fun getSubmitButtonText(userAction: UserActionEventType?) =
        if (userAction == UserActionEventType.EDIT_COMMENT) {
            resourceProvider.getString(R.string.landazo_core_update)
        } else {
            resourceProvider.getString(R.string.landazo_core_post)
        }

    /**
     * True only when viewableMode is present and independent; a missing viewableMode counts as
     * false.
     */
    private val loginStateLiveData = conversationOptionsLiveData.map { conversationOptions ->
        conversationOptions.viewableMode?.isIndependent ?: false
    }

    private val initLiveData = configLiveData.map { config -> config.init }

    /**
     * True when the config has an init section and the typed text has something other than
     * whitespace.
     */
    private val labelMapping = CombinedLiveData(initLiveData, inputTextLiveData) { init, inputText ->
        init != null && !inputText.isNullOrBlank()
    }

    /**
     * Counts 1 when a giphy level is configured, e.g. "PG", and 0 when it is null or blank.
     */
    val labelCountLiveData = initLiveData.map { init ->
        if (init?.giphyLevel.isNullOrBlank()) 0 else 1
    }

    /**
     * selectedGifLiveData is read, not observed, so picking or removing a GIF does not recompute
     * this until the mode or the config emits again.
     */
    private val giphyMapping = CombinedLiveData(loginStateLiveData, configLiveData) { isIndependent, config ->
        isIndependent != true && config?.init?.giphyLevel != null && selectedGifLiveData.value == null
    }

    private val giphyFilteredLiveData = giphyMapping.map { isGiphyVisible -> isGiphyVisible == true }

    /**
     * Every config maps to null, so giphyProviderMapping below also yields null for every config.
     */
    private val giphyProviderLiveData = configLiveData.map { config ->
        null as Any? // the Giphy SDK is not in the project, so no GIF provider
    }

    private val giphyProviderMapping = CombinedLiveData(giphyProviderLiveData, configLiveData) { giphyProvider, config ->
        if (giphyProvider == null) null else Pair(giphyProvider, config)
    }

    /**
     * Text and GIF are read as current values rather than observed, so this recomputes only when
     * the conversation options emit.
     */
    private val postEnabledLiveData = conversationOptionsLiveData.map { _ ->
        !inputTextLiveData.value.isNullOrBlank() || selectedGifLiveData.value != null
    }

    /**
     * forceRegister is sampled when the config emits; later changes to the flag are not seen until
     * the next config.
     */
    private val typingLiveData = configLiveData.map { config ->
        config.init != null && !forceRegister
    }

    /**
     * true.equals gives true only when policyForceRegister is false (not() turns it into true); a
     * null init or null policy makes the argument null, so the result is false.
     */
    private val guestLiveData = configLiveData.map { config ->
        true.equals(config.init?.policyForceRegister?.not()) // the config model has no guest-space section: guests may post unless registration is forced
    }

    /**
     * Pairs the user with the state UserRegistrationState.get derives from the user and the
     * force-register flag; isUserRegistered and the login and nickname rows read the second half.
     */
    private val userRegistrationLiveData =
        CombinedLiveData(userMediator, forceRegisterLiveData) { user, forceRegisterShown ->
            Pair(user, UserRegistrationState.get(user, forceRegisterShown))
        }

    /**
     * True when a GIF can be chosen or at least one label is enabled.
     */
    private val labelsEnabledMapping = CombinedLiveData(giphyMapping, labelsEnabledLiveData) { giphyEnable, labelsEnabled ->
        giphyEnable == true || labelsEnabled?.isNotEmpty() == true
    }

    /**
     * The options value is ignored; it only serves as a second trigger for recomputing the text.
     */
    private val submitTextLiveData = CombinedLiveData(userActionLiveData, conversationOptionsLiveData) { action, _ ->
        getSubmitButtonText(action)
    }

    /**
     * Stays null until both combined sources have produced a value, then holds whether any label
     * is selected.
     */
    private val submitEnabledLiveData = MediatorLiveData<Boolean?>().apply {
        value = null
        addSource(
            CombinedLiveData(selectedLabelsLiveData, submitTextLiveData) { selectedLabels, _ ->
                !selectedLabels.isNullOrEmpty()
            }
        ) { selectedLabelsEnabled ->
            value = selectedLabelsEnabled
        }
    }

    /**
     * Needs both the GIF-or-labels condition and the post-enabled value; the latter is read, not
     * observed.
     */
    val postButtonLiveData = labelsEnabledMapping.map { labelsEnabled ->
        labelsEnabled == true && postEnabledLiveData.value == true
    }

    /**
     * Recomputed each time label selection changes, using the current user action.
     */
    val postButtonTextLiveData = submitEnabledLiveData.map { _ ->
        getSubmitButtonText(userActionLiveData.value)
    }

    // More of the screen's names (see above), after the live data they point at.
    @JvmField val gifButtonVisible: LiveData<Boolean> = giphyFilteredLiveData                      // 0
    @JvmField val cameraButtonVisible: LiveData<Boolean> = loginStateLiveData.map { !it }          // callback 3
    /**
     * Both sources write the same value, so whichever emitted last decides whether the camera is
     * hidden.
     */
    @JvmField val gifContentUrl: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {          // 1: camera hidden (independent
        addSource(loginStateLiveData) { value = it }                                                  // mode, or the mapper's config
        addSource(configLiveData, CommentCreationStateMapper(this@CreateCommentViewModel, this, 2))   // step: upload disabled)
    }
    @JvmField val imageUploadInProgress: LiveData<Boolean> = imageUploadingLiveData                // 2
    /**
     * Any state other than REGISTERED, including a null state, shows the login button.
     */
    @JvmField val closeScreen: LiveData<Boolean> =                                                 // 3: login button shown
        userRegistrationLiveData.map { it.second != UserRegistrationState.REGISTERED }
    @JvmField val postButtonText: LiveData<SingleUseHolder<Unit>> = discardLiveData                // 5: keyboard hidden
    @JvmField val articleTitle: LiveData<SingleUseHolder<ConversationDialogData>> = confirmDialogLiveData // 6
    @JvmField val labelsVisible: LiveData<Comment> = MediatorLiveData<Comment>().apply {            // 7: a comment posted
        // editCommentInfo is checked when the result arrives, so a Success counts as a new comment
        // only while no edit is set up; the next mediator takes the opposite case.
        addSource(postResultLiveData) { if (it is LandaZoResponse.Success && editCommentInfo == null) value = it.data }
    }
    @JvmField val nicknameVisible: LiveData<Comment> = MediatorLiveData<Comment>().apply {         // 8: a comment edited
        addSource(postResultLiveData) { if (it is LandaZoResponse.Success && editCommentInfo != null) value = it.data }
    }
    @JvmField val replyPreviewText: LiveData<Int?> = toastLiveData                                 // 9
    @JvmField val counterVisible: LiveData<CreateCommentInfo?> = articleInfo                       // 14
    @JvmField val articlePreviewState: LiveData<GiphyMedia?> = selectedGifLiveData                 // 15
    @JvmField val postInProgress: LiveData<Boolean> = imageUploadingLiveData                       // 16
    @JvmField val commentPosted: LiveData<GiphyRating?> = giphyLevelLiveData                       // 17
    /**
     * Example: a guest, while the config's policyForceRegister is false, sees the nickname row; a
     * registered reader never does.
     */
    @JvmField val keyboardState: LiveData<Boolean> =                                               // 20: nickname row shown
        CombinedLiveData(userRegistrationLiveData, guestLiveData) { registration, guestsMayPost ->
            registration?.second != UserRegistrationState.REGISTERED && guestsMayPost == true
        }
    @JvmField val themeChanged: LiveData<User> = MediatorLiveData<User>().apply {                 // 22: the reader (a guest has none)
        // A null user is skipped, so observers keep the last real user.
        addSource(userMediator) { if (it != null) value = it }
    }
    @JvmField val permissionRequest: LiveData<List<Content>> = contentLiveData                     // 26: the draft

    /**
     * Clears the posting flag first, then saves the draft again so the text survives the failure,
     * then toasts and logs; a null message is logged as an empty string.
     */
    private fun onCommentPostFailed(throwable: Throwable) {
        isPostingLiveData.postValue(false)
        saveCommentContent()
        toastLiveData.postValue(R.string.landazo_core_unable_post_comment)
        val message = throwable.message
        Logger.error(message ?: "", throwable)
    }

    /**
     * Writes the whole current list on every call, so the cache always mirrors the latest draft.
     */
    private fun saveCommentContent() {
        (sharedPreferencesProvider as SharedPreferencesManager).setCachedComments(contentList)
    }

    override fun isUserRegistered(): Boolean =
        userRegistrationLiveData.value?.second == UserRegistrationState.REGISTERED

    /**
     * The text is posted asynchronously, while the mention merge and the save happen at once on
     * the calling thread.
     */
    fun onInputTextChanged(inputText: Editable) {
        inputTextLiveData.postValue(inputText.toString())
        contentList = ContentParser.mergeMentionContent(inputText, contentList, editCommentInfo).toMutableList()
        saveCommentContent()
    }

    fun onCloseRequested() {
        // When editing, the draft and its cache are wiped, so the edited text is not offered back
        // later by initCommentContent's restore branch.
        if (userActionLiveData.value == UserActionEventType.EDIT_COMMENT) {
            contentList.clear()
            (sharedPreferencesProvider as SharedPreferencesManager).setCachedComments(null)
        }
        // In independent mode closing is reported to the host through the source handler;
        // otherwise the view model navigates back itself.
        if (conversationOptionsLiveData.value?.viewableMode?.isIndependent == true) {
            viewActionCallbackUseCase.handleSource(CommentCreationDismissed.INSTANCE, NavigationTarget.CREATE_COMMENT)
        } else {
            navigateBack()
        }
    }

    fun startLoginFlow(activityContext: Context, themeParams: LandaZoThemeParams) {
        val response = startLoginUIFlowUseCase.startLogin(activityContext, getPostIdOrDefault(), themeParams)
        // Only an Error response is handled; a LoginRequiredException shows the guest message, any
        // other error the generic one, and the error is then reported on a coroutine.
        if (response is LandaZoResponse.Error<*>) {
            toastLiveData.postValue(
                if (response.error is LoginRequiredException) {
                    R.string.landazo_core_guest_unable_post_comment
                } else {
                    R.string.landazo_core_unable_post_comment
                }
            )
            launchCoroutine({ reportErrorEvent(response) })
        }
    }

    /**
     * The same merge and save as onInputTextChanged, without posting the text.
     */
    fun updateContent(inputText: Editable) {
        contentList = ContentParser.mergeMentionContent(inputText, contentList, editCommentInfo).toMutableList()
        saveCommentContent()
    }

    /**
     * Dispatches on the action's type; a type with no branch here throws
     * NoWhenBranchMatchedException.
     */
    fun onAction(action: i_2) {
        when (action) {
            is OnLifecycleEvent -> {
                if (action.event == LifecycleEvent.ON_STOP) {
                    onStopped()
                }
            }
            is OnPostClicked -> {
                // Example: a registered user always posts; an unregistered user with nickname
                // "Sam" posts as a guest unless forceRegister is set; with a blank nickname the
                // login flow starts instead.
                val registered = isUserRegistered()
                val context = action.activityContext
                val nickname = action.nickname
                // Unregistered users without a nickname, or when registration is forced, go through login first
                if (!registered && (nickname.isNullOrBlank() || forceRegister)) {
                    startLoginFlow(context, action.themeParams)
                    launchCoroutine({ getConnectedNetworksUseCase.filterConnectNetworks() })
                } else {
                    // The nickname is cached before posting, so only the posting path stores it.
                    if (nickname != null) {
                        (sharedPreferencesProvider as SharedPreferencesManager)
                            .putString(CacheKey.NICKNAME, nickname, true)
                    }
                    postComment(context.packageName)
                }
            }
            OpenGifClicked -> {
                val giphyLevel = configLiveData.value?.init?.giphyLevel
                // Unknown or missing levels fall back to PG-13
                giphyLevelLiveData.value = when (giphyLevel) {
                    "G" -> GiphyRating.G
                    "PG" -> GiphyRating.PG
                    "R" -> GiphyRating.R
                    "Y" -> GiphyRating.Y
                    else -> GiphyRating.PG13
                }
            }
            OnArticleHeaderClicked -> {
                if (conversationOptionsLiveData.value?.viewableMode?.isIndependent == true) {
                    viewActionCallbackUseCase.handleSource(ArticleHeaderPressed.INSTANCE, NavigationTarget.CREATE_COMMENT)
                }
            }
            is OnGifSelected -> {
                // Removing any existing animation or image first keeps at most one media item in
                // the draft; a missing original URL falls back to the preview URL.
                contentList.removeAll { it.type == ContentType.ANIMATION || it.type == ContentType.IMAGE }
                val media = action.media
                val preview = media.preview
                val original = media.original
                contentList.add(
                    Content(
                        type = ContentType.ANIMATION,
                        previewHeight = preview?.height,
                        previewWidth = preview?.width,
                        previewUrl = preview?.url,
                        originalUrl = original?.url ?: preview?.url,
                        originalWidth = original?.width,
                        originalHeight = original?.height
                    )
                )
                // Set synchronously with value, so this branch must run on the main thread.
                selectedGifLiveData.value = media
                saveCommentContent()
            }
            OnGifOrImageRemoved -> {
                selectedGifLiveData.value = null
                contentList.removeAll { it.type == ContentType.ANIMATION || it.type == ContentType.IMAGE }
                // Also clears the upload flag, so removing an image mid-upload hides the spinner.
                imageUploadingLiveData.value = false
                saveCommentContent()
            }
            is OnImageSelected -> {
                // The bitmap is compressed to JPEG at quality 100 on the calling thread and sent
                // as a base64 data URI; the id is stored before the coroutine starts.
                imageUploadingLiveData.postValue(true)
                val imageId = UUID.randomUUID().toString()
                val stream = ByteArrayOutputStream()
                action.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val bytes = stream.toByteArray()
                val imageData = "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.DEFAULT)
                uploadingImageId = imageId
                launchCoroutine({ sendCommentSuspend(imageId, imageData) })
            }
            is OnBackPressed -> {
                // Ask before leaving once a meaningful amount of text has been written
                if (action.commentText.length >= 10) {
                    // Example: ten or more characters open this dialog and the draft is discarded
                    // only on the positive button; nine characters discard at once through the
                    // else branch.
                    val data = ConversationDialogData(
                        message = resourceProvider.getString(R.string.landazo_core_are_you_sure_go_back),
                        positiveButtonText = resourceProvider.getString(R.string.landazo_core_leave_page),
                        onPositiveButtonClick = {
                            discardLiveData.postValue(SingleUseHolder(Unit))
                            contentList.clear()
                            (sharedPreferencesProvider as SharedPreferencesManager).setCachedComments(null)
                            onCloseRequested()
                        },
                        negativeButtonText = resourceProvider.getString(R.string.landazo_core_continue_writing)
                    )
                    confirmDialogLiveData.postValue(SingleUseHolder(data))
                } else {
                    discardLiveData.postValue(SingleUseHolder(Unit))
                    contentList.clear()
                    (sharedPreferencesProvider as SharedPreferencesManager).setCachedComments(null)
                    onCloseRequested()
                }
            }
            is OnLoginClicked -> startLoginFlow(action.activityContext, action.themeParams)
            is OnUserMentionsLoaded -> userMentions = action.mentions
            is ShowCameraNonNativeAlert -> {
                val activity: Activity = action.activity
                val resources = resourceProvider // the registry's provider (CommentCameraRegistry.store) is this same one
                showDialog(
                    activity,
                    ConversationDialogData(
                        message = resources.getString(R.string.landazo_core_no_permissions_alert_text),
                        positiveButtonText = resources.getString(R.string.landazo_core_no_permissions_alert_setting_btn),
                        onPositiveButtonClick = {
                            activity.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.packageName, null)
                                )
                            )
                        },
                        negativeButtonText = resources.getString(R.string.landazo_core_cancel)
                    ),
                    0
                )
            }
            is OnCustomizeView -> customizeViewUseCase.trackView(action.view, action.type)
            OnCloseAction -> onCloseRequested()
            is OnTextSpanChanged -> onInputTextChanged(action.inputText)
            OnAddMentionFailed -> mentionsFlow.value = emptyList()
            is OnSelectedLabelsChanged -> selectedLabelsLiveData.value = commentLabelsConfig.value?.labelConfigs?.filter { it.id in action.labelIds.orEmpty() }
            is OnTextUpdated -> updateContent(action.text)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Posts the draft (also called by the floating creation screen's view model). */
    fun postComment(packageName: String) {
        // The second argument is null and the third is the failure handler, so any throw inside
        // the block, including from submitComment, ends in onCommentPostFailed.
        launchCoroutine(
            {
                isPostingLiveData.postValue(true)
                // The parent id and reply info come from replyCommentInfo first, else from
                // parentCommentInfo; labels are sent only when at least one is selected; a
                // non-null edit message id is passed along with them.
                val commentData = MessageComposeParams(getPostIdOrDefault(), contentList, userMediator.value, (replyCommentInfo ?: parentCommentInfo.value)?.parentId,
                    userRegistrationLiveData.value?.second, replyCommentInfo ?: parentCommentInfo.value,
                    selectedLabelsLiveData.value?.takeIf { it.isNotEmpty() }?.let { CommentLabels(selectedLabelId.value ?: "default", it.map { label -> label.id }) }, editCommentInfo?.messageId, packageName, false,
                    conversationOptionsLiveData.value, configLiveData.value?.conversationConfig)
                postResultLiveData.postValue(LandaZoResponse.Success(createCommentUseCase.submitComment(commentData)))
            },
            null,
            { throwable -> onCommentPostFailed(throwable) }
        )
    }

    /**
     * Open so a subclass can add its own stop handling.
     */
    open fun onStopped() {
        isInForeground = false
    }

    fun initCommentContent(info: EditCommentInfo?) {
        // The edit branch runs only on the first call that carries edit info; any other call,
        // including a repeat while already editing, restores the cached draft instead.
        if (editCommentInfo == null && info != null) {
            editCommentInfo = info
            // Edit info without content is replaced by the repository's copy of the comment; if
            // none is found, editCommentInfo becomes null and the draft starts empty.
            if (info.content.isEmpty()) {
                val comment = commentRepository.findComment(info.messageId)
                editCommentInfo = comment?.let { EditCommentInfo(it.labels, it.content, it.id) }
            }
            val list = editCommentInfo?.content?.toMutableList() ?: ArrayList()
            contentList = list
            commentContentLiveData.value = list
        } else {
            // Restore the content cached from a previous, unfinished comment
            val preferences = sharedPreferencesProvider as SharedPreferencesManager
            val key = CacheKey.CASHED_COMMENT_CONTENT
            // A secure key reads from the encrypted preferences; it is decrypted only in
            // LOCAL_ENCRYPTION mode, otherwise read as a plain string.
            val encrypted = key.isSecure
            val sharedPreferences = if (encrypted) preferences.encryptedPreferences() else preferences.preferences
            val stored: Any? = if (encrypted && preferences.encryptionMode == StorageMode.LOCAL_ENCRYPTION) {
                preferences.getDecrypted(key, null)
            } else {
                sharedPreferences.getString(key.key, null)
            }
            // A stored value that is not a String is treated as no draft.
            val json = stored as? String
            val contents: Array<Content>? = if (json != null) {
                try {
                    // Malformed JSON is logged and treated as no cached draft rather than thrown.
                    JsonParser().fromJson(json, Array<Content>::class.java)
                } catch (e: Exception) {
                    Logger.warn("Failed to deserialize:$json", e)
                    null
                }
            } else {
                null
            }
            // Always leaves a mutable list, empty when nothing was cached.
            contentList = (contents?.toList() ?: emptyList()).toMutableList()
            commentContentLiveData.value = contentList
        }
    }
}
