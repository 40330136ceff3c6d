/*
 * Holds the state behind a comments conversation screen. It turns config, user and repository
 * updates into LiveData and flows that the UI observes, and it turns UI actions on comments into
 * use-case calls run in coroutines. applyConfig stores the config and derives voting, guideline,
 * label and translation state, which later calls such as getVoteState and buildCommentMenu read.
 * onPostIdChanged points conversationStateLiveData at the repository's live data for the current
 * post, and mappedConversationStateLiveData exposes it through the state mapper. Login gating
 * depends on init, the SDK login flow mode and the current user's registered flag, and the network
 * error observer is bound through observeLifecycle and detached in onCleared.
 */
package app.comments3

import android.content.Context
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.cellit.cellitnews.wrgb.R
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.access.AccessFeature
import app.access.AccessLevel
import app.access.getAccessLevel
import app.ads.AdSize
import app.ads.callback.AdsDataUpdateCallback
import app.ads.request.AdProviderRequest
import analytics.EventType
import comments.action.CommentsAction
import app.comments.repository.CommentRepository
import app.comments.repository.LoginStateHandler
import app.comments2.AbTestGroupProvider
import app.comments2.ActionCommentAltUseCase
import app.comments2.ActionCommentUseCase
import app.comments2.AdsWebViewDataProvider
import app.comments2.AppInitUseCase
import app.comments2.CommentQueryParams
import app.comments2.ConfigHolder2
import app.comments2.ConversationRepositoryHolder
import app.comments2.GetShareLinkUseCase
import app.comments4.CommentProfileClickAction
import app.comments2.GetUserIdUseCase
import app.comments2.LoginFlowStarter
import app.comments2.LoginPromptUseCase
import app.comments2.MuteUserUseCase
import app.comments2.ProfileConfigChecker
import app.comments2.ProfileRepositoryHolder
import app.comments2.RankCommentUseCase
import app.comments2.ReadConversationUseCase
import app.comments2.RealtimeAvailabilityLoader
import app.comments2.SdkManagerHolder
import app.comments2.SdkSourceHandler
import app.comments2.UserHolder
import app.comments2.ViewTracker
import config.AdditionalConfigurationProvider
import app.features.FeatureFlag
import app.login.LoginPromptSource
import dispatchers.DispatcherProvider2
import app.lambdas.IndexedLambda
import app.mappers.StateMappers
import events.comment.CommunityGuidelinesPressed
import events.comment.Mode
import events.comment.NavigationTarget
import app.network.NetworkErrorHandler
import app.network.NetworkErrorObserver
import storage.SharedPreferencesProvider
import landazo.core.preferences.SharedPreferencesManager
import app.search.ui.ServiceBuilder
import app.state.LoadingFailed
import text.TextPattern
import app.ui.CommentLabelsResolver
import app.ui.ResourceProvider
import app.ui.SingleUseHolder
import app.ui.UserProfileUrlBuilder
import app.ui.VoteOptionsMapper
import app.ui.extractLinkHref
import app.ui.setClickableSpans
import app.ui.setLinkClickListener
import app.vote.ui.VoteState
import landaZo.common.options.Article
import landaZo.common.options.ConversationOptions
import landaZo.common.options.ReadOnlyMode
import landaZo.common.options.theme.LandaZoThemeMode
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.Init
import landaZo.core.domain.model.config.VoteType
import landaZo.core.domain.model.CommunityGuidelinesTitleKt.getCommunityGuidelinesHtmlString

/**
 * Subclasses supply onViewReady, which reload and voteComment both call to refresh the screen. The
 * constructor passes the preferences, login-state, dispatcher, config and resource dependencies on
 * to CommentsViewModel, and keeps the rest as public properties for the helper actions created
 * below.
 */
internal abstract class ConversationViewModel(
    val customizeViewUseCase: ViewTracker,
    val getConversationUseCase: ReadConversationUseCase,
    val deleteCommentUseCase: ActionCommentUseCase,
    val muteCommentUseCase: MuteUserUseCase,
    val reportCommentUseCase: ActionCommentAltUseCase,
    val getShareLinkUseCase: GetShareLinkUseCase,
    val getUserIdUseCase: GetUserIdUseCase,
    val getUserSSOKeyUseCase: UserHolder,
    val singleUseTokenUseCase: ProfileRepositoryHolder,
    val commentRepository: CommentRepository,
    val getConfigUseCase: AppInitUseCase,
    val profileFeatureAvailabilityUseCase: ProfileConfigChecker,
    val rankCommentUseCase: RankCommentUseCase,
    val startLoginUIFlowUseCase: LoginFlowStarter,
    val webSDKProvider: UserProfileUrlBuilder,
    val getAdProviderTypeUseCase: AbTestGroupProvider,
    val shouldShowBannersUseCase: ConfigHolder2,
    val getRelevantAdsWebViewData: AdsWebViewDataProvider,
    val startLoginFlowModeUseCase: SdkManagerHolder,
    val activateRealtimeUseCase: RealtimeAvailabilityLoader,
    val viewActionCallbackUseCase: SdkSourceHandler,
    val updateExtractDataUseCase: ConversationRepositoryHolder,
    val additionalConfigurationProvider: AdditionalConfigurationProvider,
    resourceProvider: ResourceProvider,
    val commentLabelsService: CommentLabelsResolver,
    val votingServicing: VoteOptionsMapper,
    val loginPromptUseCase: LoginPromptUseCase,
    networkErrorHandler: NetworkErrorHandler,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: LoginStateHandler,
    dispatchers: DispatcherProvider2,
) :
    CommentsViewModel(
        sharedPreferencesProvider,
        authorizationRepository,
        dispatchers,
        getConfigUseCase,
        resourceProvider,
    ) {

    // Built once per view model around the same repository that backs the conversation live data.
    val asyncRequestUseCase = app.comments2.AsyncRequestUseCase(commentRepository)

    // Set only by applyConfig, and only when the config carries a conversation config.
    // observeCommentsAction reads its disableShareComment flag.
    var conversationConfig: ConversationConfig? = null

    var registrationPending: Boolean? = null

    var realTimeAvailability: RealTimeAvailability? = null

    // Stays null until applyConfig runs. voteComment passes it to getAccessLevel to decide whether
    // voting needs a login.
    var config: Config? = null

    // Every SSO check reads this through a comparison with true, so while it is null,
    // isRegistrationRequired, isRegistrationRequiredEveryInteraction and the root-activity signal
    // in openLoginFlow all treat SSO as off.
    var init: Init? = null

    // Set to true by openLoginFlow before the login UI starts. Nothing in this class sets it back
    // to false.
    var loginStarted: Boolean = false

    // Replaced only when the shared config has comment labels enabled. Otherwise the value from an
    // earlier config is kept.
    var commentLabelsConfig: Map<*, *>? = null

    // Holds the overrides for the stored config language only. It becomes null when the config has
    // no entry for that language.
    var translationTextOverrides: Map<TranslationTextOverrides, String>? = null

    // Starts from the defaults until the host assigns options. resolveIsReadOnly, startLorraZo and
    // getSortOption read it at call time.
    var conversationOptions: ConversationOptions = ConversationOptions.default()

    val articleLiveData = MutableLiveData<Any?>()

    // The comments' text colour, when the host's theme sets one.
    val commentsTextLiveData = MutableLiveData<Int?>()

    // Set when the next conversation update should load the list again.
    var shouldReload: Boolean = false

    // Has the same effect as the first view-ready pass, so any screen state the subclass builds
    // there is rebuilt.
    fun reload() = onViewReady()

    // Fed by onPostIdChanged from the repository's conversation for one post at a time, and set to
    // LoadingFailed by the two error handlers.
    val conversationStateLiveData = MediatorLiveData<Any?>()

    // LiveData.map runs the mapper on each change of the source, and only while the result has an
    // active observer.
    val mappedConversationStateLiveData: LiveData<Any?> =
        conversationStateLiveData.map(StateMappers.conversationStateMapper)

    val errorTypeLiveData = MutableLiveData<ConversationErrorType>()

    val extractDataLiveData = MutableLiveData<ExtractData>()

    val commentCountLiveData = MutableLiveData<Any?>()

    val commentMenuLiveData = MutableLiveData<SingleUseHolder<CommentMenuData>>()

    // The confirmation dialog a comment menu entry asks for (delete, report, mute).
    val dialogData = MutableLiveData<SingleUseHolder<ConversationDialogData>>()

    val toastLiveData = MutableLiveData<Any?>()

    val communityGuidelinesLiveData = MutableLiveData<String>()

    val navigationLiveData = MutableLiveData<SingleUseHolder<String>>()

    val shareLiveData = MutableLiveData<Any?>()

    val profileLiveData = MutableLiveData<Any?>()

    val currentConversationLiveData = MutableLiveData<Conversation?>()

    // The single extra buffer slot lets one event wait for a slow collector without suspending the
    // emitter. With no collector, events are not kept.
    val eventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    // A mediator that re-emits user changes from userLiveData through the given observer adapter,
    // registered as soon as the property is created.
    val userUpdatesLiveData = MediatorLiveData<Any?>().also {
        it.addSource(userLiveData, LiveDataObserverAdapter(IndexedLambda(19, this, it)))
    }

    // A one-shot switch for the article extract. updateArticleData clears it after posting an
    // extract, or when an article without a title arrives.
    var showArticleExtract: Boolean = true

    // Copied from the conversation config in applyConfig. buildCommentMenu offers an edit entry
    // for the user's own comments only while this is true.
    var showCommentEditOption: Boolean = true

    var conversationSource = NavigationTarget.CONVERSATION

    init {
        MutableLiveData<Any?>()
    }

    // updateAdsProvider posts first-time banner requests here and refresh requests to
    // adsRefreshLiveData, so observers can tell the two apart.
    val adsLiveData = MutableLiveData<AdProviderRequest>()

    val disableOnlineDotLiveData = MutableLiveData<Boolean?>()

    val adsRefreshLiveData = MutableLiveData<AdProviderRequest>()

    // The web-view ads group's ad data for the post (loadWebViewAds).
    val adsWebViewDataLiveData = MutableLiveData<landaZo.core.domain.model.config.AdsWebViewData>()

    // The header-bidding providers' requests (loadAdProvider): feed ads, and the others.
    val bannerAdLiveData = MutableLiveData<AdProviderRequest>()
    val adLiveData = MutableLiveData<AdProviderRequest>()

    val disableOnlineDotIndicatorLiveData = MutableLiveData<Any?>()

    // The three vote fields are posted together by applyConfig, and getVoteState falls back to
    // defaults while they are still empty.
    val voteSelectedLiveData = MutableLiveData<Boolean?>()

    val voteEnabledLiveData = MutableLiveData<Boolean?>()

    val voteTypeLiveData = MutableLiveData<VoteType?>()

    // Posted by openLoginFlow only when SSO is enabled and the login flow mode is
    // ON_ROOT_ACTIVITY.
    val loginSignalLiveData = MutableLiveData<SingleUseHolder<Unit>>()

    val realtimeLiveData = MutableLiveData<Any?>()

    val notificationLiveData = MutableLiveData<Any?>()

    val pendingCommentFlow = MutableStateFlow<Any?>(null)

    // Starts on the default tab. getConversationFilter reads the current value directly, without
    // suspending.
    val conversationFilterFlow = MutableStateFlow(Tab.ConversationFilter.DEFAULT_TAB)

    // A single instance for the whole view model, moved between lifecycles by observeLifecycle and
    // torn down in onCleared.
    val networkErrorObserver = NetworkErrorObserver(networkErrorHandler, NetworkErrorCallback(this))

    // A null article changes nothing. An article without a title disables the extract for good, so
    // a later article with a title is ignored.
    fun updateArticleData(article: Article?) {
        if (article != null) {
            if (article.title != null) {
                // Missing subtitle, thumbnail or URL become empty strings, and both numeric fields
                // are fixed at 0.
                val extractData = ExtractData(
                    article.subtitle ?: "",
                    0,
                    article.thumbnailUrl ?: "",
                    article.title ?: "",
                    article.url ?: "",
                    0,
                )
                // Posts only once. For example, a first article titled "A" posts its extract and
                // clears the flag, and a second article titled "B" builds its data but posts
                // nothing.
                if (showArticleExtract) {
                    extractDataLiveData.postValue(extractData)
                    showArticleExtract = false
                }
            } else {
                showArticleExtract = false
            }
        }
    }

    // The options override the caller's value unless they are left on DEFAULT. For example, with
    // ENABLE a writable conversation is still shown read-only.
    fun resolveIsReadOnly(isReadOnly: Boolean) = when (conversationOptions.readOnly) {
        ReadOnlyMode.DEFAULT -> isReadOnly
        ReadOnlyMode.ENABLE -> true
        ReadOnlyMode.DISABLE -> false
    }

    // Keeps the network error observer on one lifecycle at a time. It is removed from the previous
    // owner before it is added to the new one, so binding again after a configuration change does
    // not leave a stale registration.
    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = networkErrorObserver
        val previousLifecycle = observer.lifecycle
        if (previousLifecycle != null) {
            previousLifecycle.removeObserver(observer)
            observer.lifecycle = null
        }
        observer.lifecycle = lifecycle
        lifecycle.addObserver(observer)
    }

    // The start coroutine is launched before the navigation decision, and both branches run
    // without waiting for it. In independent viewable mode the view-action handler receives the
    // post as a pre-conversation source; otherwise the post id is posted for navigation.
    fun startLorraZo(postId: String) {
        launch { StartLorraZoCoroutine(this@ConversationViewModel, postId).run() }
        if (conversationOptions.viewableMode.isIndependent()) {
            viewActionCallbackUseCase.handleSource(
                CommunityGuidelinesPressed(postId), NavigationTarget.PRE_CONVERSATION
            )
        } else {
            navigationLiveData.postValue(SingleUseHolder(postId))
        }
    }

    // Open so subclasses can react differently. The error itself is not inspected; the UI receives
    // the error kind and a failed loading state through postValue, which is safe off the main
    // thread.
    open fun onAnotherError(error: Throwable) {
        errorTypeLiveData.postValue(ConversationErrorType.ANOTHER_ERROR)
        conversationStateLiveData.postValue(LoadingFailed)
    }

    fun handleSsoLogin(context: Context, themeParams: LandaZoThemeParams) {
        val loginRequired = init?.ssoEnabled == true
        val policyForceRegister = init?.policyForceRegister == true

        // Check if login is required based on various conditions
        if (!isUserRegistered() && (!loginRequired || policyForceRegister)) {
            openLoginFlow(context, themeParams)
        } else {
            launch { CommentAuthorAction(null, this@ConversationViewModel, context, true, themeParams).run() }
        }
    }

    // Same as onAnotherError except for the error kind, so the UI can show a network-specific
    // message.
    open fun onNetworkError(error: Throwable) {
        errorTypeLiveData.postValue(ConversationErrorType.NETWORK_ERROR)
        conversationStateLiveData.postValue(LoadingFailed)
    }

    fun openUserProfileFlow(
        context: Context,
        userId: String,
        themeParams: LandaZoThemeParams,
        isEditProfile: Boolean
    ) {
        // Requires the preferences provider to be a SharedPreferencesManager, since the cast fails
        // for any other type. The device GUID it returns identifies this device in the profile
        // service request.
        val deviceUuid = (sharedPreferencesProvider as SharedPreferencesManager).getGuid()
        val postId = getPostIdOrDefault()
        // The theme is resolved against the given context, so a dark-mode context produces a dark
        // profile page.
        val themeMode = if (themeParams.isDarkModeEnabled(context)) LandaZoThemeMode.DARK else LandaZoThemeMode.LIGHT
        additionalConfigurationProvider.enabledFlags.contains(FeatureFlag.SUPPRESS_FINMB_FILTER)
        val serviceBuilder = ServiceBuilder(deviceUuid, postId, userId, themeMode)
        // The auth token load runs in a coroutine. isEditProfile tells it whether to open the edit
        // view or the public view of the profile.
        launch { loadAuthToken(isEditProfile, serviceBuilder, context) }
    }

    fun voteComment(context: Context, comment: Comment, operation: RankOperation, themeParams: LandaZoThemeParams) {
        // When voting needs at least a logged-in user and the user is not registered, the vote is
        // dropped: the login flow opens and the view is refreshed, and the vote is not sent after
        // login.
        if (getAccessLevel(AccessFeature.VotingComment, config) >= AccessLevel.LoggedIn && !isUserRegistered()) {
            openLoginFlow(context, themeParams)
            onViewReady()
            return
        }

        launch { rankComment(operation, comment) }
    }

    fun setCommunityGuidelinesText(
        context: Context,
        isDarkMode: Boolean,
        textView: TextView,
        htmlText: String,
        isInteractive: Boolean,
        linkColor: Int?
    ) {
        // In interactive mode the given HTML is used only for its link target. The visible text is
        // the two localized strings, and only the suffix part becomes clickable.
        if (isInteractive) {
            val onClick = ThemeUrlHandler(this, isDarkMode)
            // Null when the host theme set no comment text colour, in which case setClickableSpans
            // receives null for the colour.
            val textColor = commentsTextLiveData.value as Int?
            val link = htmlText.extractLinkHref() ?: ""
            val clickableText = context.getString(R.string.landazo_core_community_guidelines_prefix)
            val linkText =
                context.getString(R.string.landazo_core_community_guidelines_suffix)
            textView.text = "$clickableText $linkText"
            // The span is keyed by the suffix text, so it is attached where that text occurs in
            // the combined string.
            val linkTextPair = Pair(linkText, IndexedLambda(29, onClick, link))
            textView.setClickableSpans(arrayOf(linkTextPair), textColor, true)
        } else {
            // The pattern targets inline six-digit hex colour style attributes in the HTML before
            // it is rendered in compact mode.
            textView.text = Html.fromHtml(
                TextPattern(" style=\"color:#([0-9a-fA-F]{6})\"").replace("", htmlText),
                Html.FROM_HTML_MODE_COMPACT
            )
            // Uses the caller's link colour when given, otherwise the brand colour from resources.
            textView.setLinkTextColor(linkColor ?: ContextCompat.getColor(context, R.color.landazo_core_brand_color))
            textView.setLinkClickListener(ThemeUrlHandler(this, isDarkMode))
            // Only the non-interactive text view is reported to the view tracker.
            customizeViewUseCase.trackView(textView, LoginPromptSource.COMMUNITY_GUIDELINES_TEXT_VIEW)
        }
    }

    // Open for subclasses. config and init are always replaced, but every derived field is updated
    // only when the config has a conversation config; otherwise the values from the last such
    // config stay in place.
    open fun applyConfig(config: Config) {
        this.config = config
        this.init = config.init
        val conversationConfigApp = config.conversationConfig
        if (conversationConfigApp != null) {
            conversationConfig = conversationConfigApp
            // Uses the same cast precondition as openUserProfileFlow. Any language other than "es"
            // is used unchanged as the key, so "fr" looks up "fr" while "es" looks up "es-ES".
            val language = (sharedPreferencesProvider as SharedPreferencesManager).getConfigLanguage()
            // Spanish overrides are keyed by the full locale
            val overridesKey = if (language == "es") "es-ES" else language
            translationTextOverrides = conversationConfigApp.translationTextOverrides?.get(overridesKey)
            val isCommunityGuidelinesEnabled = conversationConfigApp.communityGuidelinesEnabled == true
            val communityGuidelinesTitle = conversationConfigApp.communityGuidelinesTitle
            // The guidelines text is posted only when a title exists and the feature flag is
            // explicitly true. A missing flag counts as disabled.
            if (communityGuidelinesTitle != null && isCommunityGuidelinesEnabled) {
                communityGuidelinesLiveData.postValue(
                    getCommunityGuidelinesHtmlString(communityGuidelinesTitle)
                )
            }
            disableOnlineDotLiveData.postValue(conversationConfigApp.disableOnlineDotIndicator)
            showCommentEditOption = conversationConfigApp.showCommentEditOption

            // When the mapper returns null, the three vote live data keep their previous values.
            val votingViewState = VoteOptionsMapper.toVoteState(config)

            votingViewState?.let { state ->
                voteTypeLiveData.postValue(state.voteType)
                voteEnabledLiveData.postValue(state.enabled)
                voteSelectedLiveData.postValue(state.selected)
            }

            val shared = config.shared
            // Labels are taken only when the shared section exists and has labels enabled.
            if (shared != null && shared.commentLabelsEnabled) {
                commentLabelsConfig = shared.commentLabelsConfig
            }
        }
    }

    // SSO off always means no registration is required. When SSO is on, registration is required
    // only in the second and third login flow modes, and only for a known user whose registered
    // flag is false; a null user yields false.
    fun isRegistrationRequired(): Boolean {
        if (init?.ssoEnabled != true) return false
        // Only the first login flow mode does not ask for registration here
        val modeRequiresRegistration = when (startLoginFlowModeUseCase.sdkManager.mode.ordinal) {
            0 -> false
            1, 2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        return modeRequiresRegistration && (userLiveData.value as? User)?.registered == false
    }

    // A narrower check than isRegistrationRequired: it is true only in
    // EVERY_PRE_CONVERSATION_INTERACTION mode, with SSO on and a known unregistered user.
    fun isRegistrationRequiredEveryInteraction(): Boolean = init?.ssoEnabled == true
            && startLoginFlowModeUseCase.sdkManager.mode == Mode.EVERY_PRE_CONVERSATION_INTERACTION
            && (userLiveData.value as? User)?.registered == false

    // The root-activity signal is posted in addition to the normal login flow; it does not replace
    // it. startLogin is called in every mode, and only an error response is acted on, in a
    // coroutine.
    fun openLoginFlow(activityContext: Context, themeParams: LandaZoThemeParams) {
        loginStarted = true
        if (init?.ssoEnabled == true
            && startLoginFlowModeUseCase.sdkManager.mode == Mode.ON_ROOT_ACTIVITY
        ) {
            loginSignalLiveData.postValue(SingleUseHolder(Unit))
        }

        val response = startLoginUIFlowUseCase.startLogin(activityContext, getPostIdOrDefault(), themeParams)
        if (response is LandaZoResponse.Error) {
            launch { HandleErrorCoroutine(this@ConversationViewModel, response).run() }
        }
    }

    // Tracking runs in a coroutine, so callers such as observeCommentsAction return before the
    // event is recorded.
    fun trackAnalyticsEvent(eventType: EventType, comment: Comment) {
        launch { TrackAnalyticsCoroutine(this@ConversationViewModel, eventType, comment).run() }
    }

    // Swaps the mediator's source. It first removes the live data for the post id currently
    // returned by getPostIdOrDefault, which does nothing if that source was never added, and then
    // adds the live data for the new id, so the state follows one post's conversation.
    override fun onPostIdChanged(postId: String) {
        val previousPostId = getPostIdOrDefault()
        val stateLiveData = conversationStateLiveData
        stateLiveData.removeSource(commentRepository.getMutableConversationLiveData(previousPostId))
        val source = commentRepository.getMutableConversationLiveData(postId)
        stateLiveData.addSource(source, LiveDataObserverAdapter(MediatorValueSetter(stateLiveData, 0)))
    }

    // Undoes both registrations of the network error observer: its callback is removed from the
    // handler's callback list, and the observer is removed from its lifecycle. Both references are
    // then cleared so the observer holds nothing after the view model is gone.
    override fun onCleared() {
        val observer = networkErrorObserver
        val callback = observer.callback
        if (callback != null) {
            val handler = observer.handler
            if (handler != null) {
                handler.callbacks.remove(callback)
            }
        }
        observer.handler = null
        observer.lifecycle?.removeObserver(observer)
        observer.lifecycle = null
    }

    // The entries depend on ownership. An owner gets edit (when allowed) followed by delete, and
    // anyone else gets report followed by mute (when the author can be muted). For example, an
    // owner with showCommentEditOption false sees only delete. The list order is the order the
    // entries appear in.
    fun buildCommentMenu(context: Context, data: CommentMenuData): ArrayList<MenuAction> {
        val actions = arrayListOf<MenuAction>()
        if (data.isOwner) {
            if (showCommentEditOption) {
                actions.add(
                    MenuAction(
                        resourceProvider.getString(R.string.landazo_core_edit),
                        OwnCommentMenuAction(this, data, 0),
                    )
                )
            }
            actions.add(
                MenuAction(
                    resourceProvider.getString(R.string.landazo_core_delete),
                    OwnCommentMenuAction(this, data, 1),
                )
            )

        } else {
            actions.add(
                MenuAction(
                    resourceProvider.getString(R.string.landazo_core_report),
                    CommentMenuAction(this, data, context, 0),
                )
            )
            if (data.isMutable) {
                actions.add(
                    MenuAction(
                        resourceProvider.getString(R.string.landazo_core_mute),
                        CommentMenuAction(this, data, context, 1),
                    )
                )
            }
        }
        return actions
    }

    // Called by reload and by voteComment when a vote is blocked by the login requirement.
    abstract fun onViewReady()

    companion object {
        @JvmStatic
        fun updateAdsProvider(
            viewModel: ConversationViewModel,
            adProviderType: AdProviderType?,
            isRefresh: Boolean,
        ) {
            // Banners require both the mobile SDK banner flag and the monetized flag to be true. A
            // config error, or either flag missing, posts nothing at all.
            val shouldShowBanners = when (val response = viewModel.shouldShowBannersUseCase.getConfigUseCase.getConfig()) {
                is LandaZoResponse.Success ->
                    response.data.mobileSdk?.isLorraZoBannerEnabled == true &&
                        response.data.init?.monetized == true
                is LandaZoResponse.Error -> false
            }

            if (shouldShowBanners) {
                // Web-view ad providers get only the medium rectangle size, and every other
                // provider type, including null, gets all three sizes.
                val adSizes =
                    if (adProviderType == AdProviderType.WEB_VIEW_ADS) arrayOf(AdSize.MEDIUM_RECTANGLE)
                    else arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE)
                // The request always names Google ads as its provider. The callback keeps the
                // original provider type and the refresh flag so the ad data update can be routed
                // back.
                val adsProviderRequest = AdProviderRequest(
                    AdProviderType.GOOGLE_ADS,
                    adSizes,
                    AdsDataUpdateCallback(viewModel, adProviderType, isRefresh),
                )

                if (isRefresh) {
                    viewModel.adsRefreshLiveData.postValue(adsProviderRequest)
                } else {
                    viewModel.adsLiveData.postValue(adsProviderRequest)
                }
            }
        }

        // Returns the text of the first TEXT item, or null when the list is empty or holds no text
        // items.
        @JvmStatic
        fun getFirstTextContent(content: List<Content>): String? =
            content.firstOrNull { it.type == ContentType.TEXT }?.text

        // The data load runs inside the error handler action, so failures are split between the
        // two handlers.
        @JvmStatic
        fun launchFlow(viewModel: ConversationViewModel, params: CommentQueryParams) {
            // Network failures go to the network handler (1), any other failure to the other one (0).
            viewModel.launch { ErrorHandlerAction(
                viewModel,
                ConversationErrorHandler(viewModel, 1),
                ConversationErrorHandler(viewModel, 0)
            ) { loadConversationData(viewModel, params) {} }.run() }
        }
    }

    // Open so subclasses can back the conversation with a different live data. replyCommentInfo
    // reads the conversation through this method.
    open fun getConversationLiveData(): MutableLiveData<Conversation?> {
        return currentConversationLiveData
    }

    // Both fields are null until an extract has been delivered. postValue updates the value only
    // after the main thread runs, so a call right after updateArticleData can still see null.
    fun createCommentInfo(): CreateCommentInfo {
        return CreateCommentInfo(
            extractDataLiveData.value?.title, extractDataLiveData.value?.thumbnailUrl
        )
    }

    fun getEditCommentInfo(comment: Comment): EditCommentInfo {
        return EditCommentInfo(comment.labels, comment.content, comment.id)
    }

    // Starts from the options' initial sort, and the repository conversation's own sortBy wins
    // when it is set. For example, an initial "newest" with a stored conversation sorted by "best"
    // returns "best".
    fun getSortOption(): OWConversationSortOption? {
        var option = conversationOptions.initialSortOption?.let {
            OWConversationSortOption.getSortOption(it)
        }
        val conversation =
            commentRepository.getConversationLiveData(getPostIdOrDefault(), false).value as Conversation?
        conversation?.sortBy?.let { option = it }
        return option
    }

    // The root is the comment's own root, or the comment itself for a top-level comment. For
    // example, replying to top-level comment c1 at depth 0 gives root c1 and depth 1. The parent
    // id is set only when isReply is true.
    fun replyCommentInfo(comment: Comment, isReply: Boolean): ReplyCommentInfo {
        val rootCommentId = comment.rootComment ?: comment.id
        val conversation = getConversationLiveData().value as Conversation?
        return ReplyCommentInfo(
            rootCommentId,
            conversation?.conversationId ?: "",
            comment.commentUser?.displayName ?: resourceProvider.getString(R.string.landazo_core_unknown_name),
            getFirstTextContent(comment.content) ?: "",
            if (isReply) comment.id else null,
            comment.depth + 1
        )
    }

    fun getConversationFilter(): Tab.ConversationFilter = conversationFilterFlow.value

    // Before applyConfig has posted vote state, this returns a LIKE vote type that is disabled and
    // not selected.
    fun getVoteState(): VoteState {
        val voteType = voteTypeLiveData.value ?: VoteType.LIKE
        val enabled = voteEnabledLiveData.value ?: false
        val selected = voteSelectedLiveData.value ?: false
        return VoteState(voteType, enabled, selected)
    }

    // Dispatches a comment action by the position of its action type. Positions without a branch
    // are ignored, and each branch either posts to live data, tracks an event, or launches a
    // coroutine.
    fun observeCommentsAction(
        context: Context,
        commentsAction: CommentsAction,
        themeParams: LandaZoThemeParams
    ) {
        val comment = commentsAction.comment
        val currentUserRank = comment.rank?.rankedByCurrentUser
        val value = commentsAction.payload

        // Branches are keyed by the position of the action kind
        when (commentsAction.commentsActionType.ordinal) {
            5 -> {
                val view = commentsAction.sender
                trackAnalyticsEvent(EventType.MESSAGE_CONTEXT_MENU_CLICKED, comment)
                // Sharing stays enabled unless the config explicitly disables it, including before
                // any config has arrived.
                val enableShare = conversationConfig?.disableShareComment != true
                // A comment can be muted only when its author is not the current user and the
                // author's staff flag is explicitly false. A null staff flag blocks muting.
                val isMutable = comment.commentUser?.id != (userLiveData.value as? User)?.id
                        && comment.commentUser?.isStaff == false
                val commentMenuOpenAction = CommentMenuAction2(comment, enableShare, isMutable, view, this)
                // The menu action runs through CompareAndNotify with the comment author's id,
                // inside a coroutine.
                launch { CompareAndNotify(this@ConversationViewModel, commentMenuOpenAction, comment.userId).invoke() }
            }

            // Like and dislike derive the operation from the user's current rank on the comment. A
            // null operation means nothing is sent.
            2 -> RankOperation.getUserRankOperation(
                currentUserRank,
                CommentsActionType.RANK_LIKE
            )?.let { voteComment(context, comment, it, themeParams) }

            3 -> RankOperation.getUserRankOperation(
                currentUserRank,
                CommentsActionType.RANK_DISLIKE
            )?.let { voteComment(context, comment, it, themeParams) }

            // The two profile branches differ only in the boolean passed to the profile click
            // action.
            6 -> {
                launch {
                    CompareAndNotify(
                        this@ConversationViewModel,
                        CommentProfileClickAction(this@ConversationViewModel, comment, true, context, themeParams, 1),
                        comment.userId
                    ).invoke()
                }
            }

            7 -> {
                launch {
                    CompareAndNotify(
                        this@ConversationViewModel,
                        CommentProfileClickAction(this@ConversationViewModel, comment, false, context, themeParams, 1),
                        comment.userId
                    ).invoke()
                }
            }

            // Builds menu data directly with fixed flags and posts it for the UI to show the menu.
            13 -> {
                val data = CommentMenuData(commentsAction.comment, true, false, false, commentsAction.sender)
                commentMenuLiveData.postValue(SingleUseHolder(data))
            }

            14 -> trackAnalyticsEvent(EventType.COMMENT_READ_MORE_CLICKED, comment)

            15 -> trackAnalyticsEvent(EventType.COMMENT_READ_LESS_CLICKED, comment)

            // The payload is used as a navigation target only when it is a String. Any other
            // payload is ignored.
            16 -> (value as? String)?.let { navigationLiveData.postValue(SingleUseHolder(it)) }

            // Only user-mention content with a user id opens a profile, and always in view mode
            // rather than edit mode.
            19 -> {
                val content = value as? Content
                if (content != null && content.type == ContentType.USER_MENTION) {
                    content.userId?.let { userId ->
                        openUserProfileFlow(context, userId, themeParams, false)
                    }
                }
            }

            else -> {}
        }
    }
}
