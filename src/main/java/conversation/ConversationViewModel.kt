/*
 * Drives the comment list of one post. The screen sends its actions to handleViewAction, which
 * turns them into page requests, reply loads, comment-creation navigation, host callbacks or
 * analytics events, and results come back through LiveData and flows. initialize must run once
 * before conversationPaginator is touched. It builds the pager around paginatorCallback, which
 * passes each query it gets to loadConversation. onPostIdChanged connects the repository's
 * conversation to combinedData, whose forever observer links comments, updates the sort spinner
 * and publishes rows. Two collectors started in init read the realtime poller, and onCleared
 * removes the observer and the realtime subscription.
 */
package conversation

import event.EventBase
import app.conversation.actions.*
import events.ResumeEvent
import events.StopEvent
import landaZo.core.domain.appenum.CommentsActionType
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.comments3.ConversationViewModel as BaseConversationViewModel
import com.cellit.cellitnews.wrgb.R
import app.ui.theme.FloatingStyle
import app.ui.theme.LightStyle
import app.ui.theme.RegularStyle
import config.AdditionalConfigurationProvider
import app.model.RegularMode as RegularConversationStyle
import comment.creation.CommentCreationArguments
import dispatchers.DispatcherProvider2
import kotlin.math.min
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.NetworkErrorHandler
import app.conversation.state.ConversationAction
import storage.SharedPreferencesProvider
import app.comments.repository.LoginStateHandler
import app.comments.repository.CommentRepository
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.toCommon
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import typing.animation.BlitzType
import typing.animation.NewCommentsType
import typing.animation.NoneIndicatorType
import typing.animation.TypingType
import landaZo.core.domain.model.Conversation
import landaZo.core.presentation.navigation.args.Arguments
import landaZo.core.presentation.navigation.args.toCommentCreationArgs
import landaZo.core.sample.ui.base.CommentClarityDirection as k_2
import landaZo.core.sample.ui.base.CommentCreationDirection as l
import landaZo.core.sample.ui.base.FloatingCommentCreationDirection as q_2
import appeal.CommentStatusArguments
import landazo.core.preferences.CacheKey as PreferenceKey
import viewers.ViewingCounterViewModel
import app.comments2.RealtimeAvailabilityLoader
import usecase.AddNewMessagesUseCase
import usecase.GetConversationCountUseCase
import app.comments3.MenuAction
import landaZo.core.domain.model.CommentMenuData
import app.comments2.CommentQueryParams
import analytics.EventType
import app.comments2.PostParams
import app.comments2.ReadConversationUseCase
import app.comments2.ViewTracker
import app.comments2.ActionCommentUseCase
import app.comments2.AbTestGroupProvider
import app.comments2.AppInitUseCase
import landaZo.core.domain.model.User
import app.comments2.AdsWebViewDataProvider
import app.comments2.GetShareLinkUseCase
import app.comments2.GetUserIdUseCase
import app.comments2.UserHolder
import app.comments2.LoginPromptUseCase
import app.comments2.ClearNewBlitzCommentUseCase as MarkCommentAsViewedUseCase
import com.facebook.soloader.u_2
import app.comments2.MuteUserUseCase
import app.comments2.ProfileConfigChecker
import app.comments2.RankCommentUseCase
import app.comments2.ActionCommentAltUseCase
import app.comments2.ConfigHolder2
import app.comments2.ProfileRepositoryHolder
import app.comments2.SdkManagerHolder
import app.comments2.LoginFlowStarter
import usecase.TrackEventParams
import usecase.TrackEventUseCase
import app.comments2.ConversationRepositoryHolder
import app.comments2.SdkSourceHandler
import app.ui.CommentLabelsResolver
import app.ui.ConversationPager as ConversationPaginator
import app.conversation.actions.ConversationCallback
import app.ui.SingleUseHolder as Event
import app.ui.ConversationPagingHandler as PaginatorState
import app.conversation.state.PageLoadingAction
import app.ui.ReadingTimeTracker
import app.ui.RealtimeManager
import app.ui.ResourceProvider
import app.ui.VoteOptionsMapper
import app.ui.UserProfileUrlBuilder
import events.comment.CloseConversationPressed
import events.comment.CommunityQuestionsPressed
import events.comment.EditCommentPressed as EditCommentViewAction
import events.comment.ArticleHeaderPressed
import events.comment.WriteReplyPressed as ReplyCommentViewAction
import events.comment.NavigationTarget as ViewActionSource
import events.comment.WriteCommentPressed as WriteCommentViewAction

/**
 * Only the five parameters declared val are held here. The rest go to the base view model, and the
 * other collaborators the methods use, such as commentRepository, resourceProvider and
 * viewActionCallbackUseCase, are reached through the base.
 */
internal class ConversationViewModel(
    private val markedViewedComment: MarkCommentAsViewedUseCase,
    val addNewMessagesUseCase: AddNewMessagesUseCase,
    private val readingEventHelper: ReadingTimeTracker,
    private val getConversationCountUseCase: GetConversationCountUseCase,
    loginPromptUseCase: LoginPromptUseCase,
    resourceProvider: ResourceProvider,
    commentLabelsService: CommentLabelsResolver,
    votingServicing: VoteOptionsMapper,
    viewActionCallbackUseCase: SdkSourceHandler,
    customizeViewUseCase: ViewTracker,
    getAdProviderTypeUseCase: AbTestGroupProvider,
    shouldShowBannersUseCase: ConfigHolder2,
    getRelevantAdsWebViewData: AdsWebViewDataProvider,
    rankCommentUseCase: RankCommentUseCase,
    startLoginUIFlowUseCase: LoginFlowStarter,
    conversationUseCase: ReadConversationUseCase,
    reportCommentUseCase: ActionCommentAltUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    deleteCommentUseCase: ActionCommentUseCase,
    muteCommentUseCase: MuteUserUseCase,
    singleUseTokenUseCase: ProfileRepositoryHolder,
    networkErrorHandler: NetworkErrorHandler,
    profileFeatureAvailabilityUseCase: ProfileConfigChecker,
    getUserIdUseCase: GetUserIdUseCase,
    getUserSSOKeyUseCase: UserHolder,
    getConfigUseCase: AppInitUseCase,
    commentRepository: CommentRepository,
    authorizationRepository: LoginStateHandler,
    dispatchers: DispatcherProvider2,
    sharedPreferencesProvider: SharedPreferencesProvider,
    webSDKProvider: UserProfileUrlBuilder,
    startLoginFlowModeUseCase: SdkManagerHolder,
    activateRealtimeUseCase: RealtimeAvailabilityLoader,
    updateExtractDataUseCase: ConversationRepositoryHolder,
    additionalConfigurationProvider: AdditionalConfigurationProvider,
    private val realtimeDataService: RealtimeManager,
) : BaseConversationViewModel(
    customizeViewUseCase,
    conversationUseCase,
    deleteCommentUseCase,
    muteCommentUseCase,
    reportCommentUseCase,
    getShareLinkUseCase,
    getUserIdUseCase,
    getUserSSOKeyUseCase,
    singleUseTokenUseCase,
    commentRepository,
    getConfigUseCase,
    profileFeatureAvailabilityUseCase,
    rankCommentUseCase,
    startLoginUIFlowUseCase,
    webSDKProvider,
    getAdProviderTypeUseCase,
    shouldShowBannersUseCase,
    getRelevantAdsWebViewData,
    startLoginFlowModeUseCase,
    activateRealtimeUseCase,
    viewActionCallbackUseCase,
    updateExtractDataUseCase,
    additionalConfigurationProvider,
    resourceProvider,
    commentLabelsService,
    votingServicing,
    loginPromptUseCase,
    networkErrorHandler,
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
), ConversationViewModeling {

    // Set by a comment tap and consumed by reselectPendingComment, which clears it; null means no
    // scroll is waiting.
    var pendingComment: Comment? = null
    // Null until a loaded conversation or a sort change sets it; loadConversation puts it into any
    // request that carries no sort of its own.
    @get:JvmName("getSelectedSortOption") @set:JvmName("setSelectedSortOption")
    var sortOption: OWConversationSortOption? = null  // JVM names: the base view model has fun getSortOption()
    // The sort choices of the selected filter tab, replaced by selectFilterTab; the observer falls
    // back to its first entry when a conversation has no sortBy.
    var sortOptions: List<OWConversationSortOption>? = null
    // Created only in initialize. Reading it earlier throws UninitializedPropertyAccessException,
    // so onViewReady, showNewMessages, the error handlers and the scroll-end path all need
    // initialize to have run first.
    lateinit var conversationPaginator: ConversationPaginator
    // Makes initialize a one-time call: a repeat call returns at once instead of building a second
    // pager, adding a second forever observer and loading the first page again.
    var initialized = false

    // The same instance under three names, exposed as plain JVM fields for callers that take the
    // view model in those roles.
    @JvmField val selfAsActionHandler: ConversationViewModel = this
    @JvmField val selfAsStateHandler: ConversationViewModel = this
    @JvmField val selfAsEventHandler: ConversationViewModel = this

    // The online readers counter's state (OnlineViewingUsersCounterView binds it).
    val paginationState = ViewingCounterViewModel()
    // The pager's events (page loading, loaded, error), applied by the screen.
    val conversationState = MutableLiveData<ConversationAction>()
    // The list position to scroll to; indexOf gives -1 when the pending comment's id is not in
    // commentIds.
    val clickedCommentPositionEventLiveData = MutableLiveData<Int>()
    val conversationEventLiveData = MutableLiveData<Any>()
    // extraBufferCapacity 1 lets one emission wait in the buffer for a slow collector, so tryEmit
    // can succeed without suspending the emitter.
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    // Passed to the pager in initialize; every query it receives is loaded through
    // loadConversation, which fills in the current sort when the query has none.
    val paginatorCallback: (CommentQueryParams) -> Unit = { request -> loadConversation(request) }
    // Follows the repository's conversation for the current post (onPostIdChanged adds that
    // source); observeConversation's observer reacts to each value it takes.
    val combinedData = MediatorLiveData<Any?>()
    // Kept so onCleared can remove the observer, which observeForever would otherwise keep
    // registered after the view model is gone.
    private var conversationObserver: Observer<Any?>? = null
    // Set once, by initialize, as a one-shot signal wrapped in Event so it is handled once.
    val loadingLiveData = MutableLiveData<Event<Unit>>()
    val loginRequiredLiveData = MutableLiveData<Event<Boolean>>()
    // The same object as loginRequiredLiveData under a second name, so a post through either name
    // reaches observers of both.
    val loginRequired: MutableLiveData<Event<Boolean>> = loginRequiredLiveData
    // Holds the options and the selected one as a pair so the spinner binds both at once;
    // updateSortOptionsState sets it only when either part differs.
    val sortOptionsState = MutableLiveData<Pair<List<OWConversationSortOption>?, OWConversationSortOption?>>()
    // The filter tabs shown (ConversationCommentsCoroutine posts the filter view model's tab list here).
    @JvmField val sortOptionState = MutableLiveData<List<*>>()
    // The current post id as a flow, set by onPostIdChanged after the base has recorded the id.
    val postIdFlow = MutableStateFlow("")
    // The list rows built by observeConversation: comments from commentsIds, each wrapped with the
    // config value current at that moment.
    val commentsMediator = MediatorLiveData<Any>()
    // The ids reselectPendingComment looks the pending comment up in; while it is empty, a pending
    // comment is dropped without a scroll.
    var commentIds: List<String> = emptyList()
    var hasNext = false
    val statusData = MutableLiveData<status.ConversationStatus>()

    // Cleared when paging restarts (view ready, refresh, retry, filter refresh).
    var haveStubsBeenClicked = false

    // The screen the host's view actions are reported from (the article header reports through it).
    var eventSource: ViewActionSource = ViewActionSource.CONVERSATION

    // Runs a step in the view model's scope (the base's launchCoroutine: errors go to errorLiveData).
    private fun execute(block: suspend () -> Unit) = launchCoroutine(block)

    // A page request in the base's form (CommentQueryParams): the reply parent, the filter tab's id.
    private fun ConversationRequest(
        postId: String?,
        offset: Int = 0,
        isViewRequest: Boolean = false,
        sortOption: OWConversationSortOption? = null,
        commentIdToLoadItsReplies: String? = null,
        count: Int = 16,
        depth: Int = 2,
        conversationId: String? = null,
    ) = CommentQueryParams(
        postId.orEmpty(), offset, isViewRequest, sortOption, commentIdToLoadItsReplies, null, count, null, null, depth,
        false, false, conversationId,
    )

    // The view model's tracked steps under the event names the SDK's step files use; trackEvent sends those that
    // analytics.EventType lists (reading) and drops the others.
    private suspend fun trackSortOrderChanged() = trackEvent(TrackEventParams("sort-by-clicked", null, null))
    private suspend fun trackSdkTemplateMode(url: String) = trackEvent(TrackEventParams("sdk-template-mode", null, null))
    private suspend fun trackEndEvent() = trackEvent(TrackEventParams("reading", null, null))
    private suspend fun trackCommentReplyAction(commentId: String, parentId: String?) =
        trackEvent(TrackEventParams("load-more-replies-clicked", parentId, commentId))
    private suspend fun trackCommentHideComment(commentId: String, parentId: String?) =
        trackEvent(TrackEventParams("hide-more-replies-clicked", parentId, commentId))
    // Unlike the suspending helpers above, this one launches its own tracking, so handleViewAction
    // calls it directly. The comment supplies both the parent id and its own id.
    private fun postCommentMenuClosed(eventName: String, comment: Comment) =
        execute { trackEvent(TrackEventParams(eventName, comment.parentId, comment.id)) }

    // Each conversation the repository holds for this post goes to the pager (a loaded page, the next offset).
    private fun observeConversation() {
        // Registered with observeForever, so it runs with no lifecycle owner and must be removed
        // in onCleared. A null value skips every step below. Each step casts the value to
        // Conversation on its own.
        val observer = Observer<Any?> { value ->
            // The sort the conversation was read in (else the tab's first option) is the one the sort spinner shows.
            (value as Conversation?)?.let { conversation ->
                sortOption = conversation.sortBy ?: sortOptions?.firstOrNull()
                // Runs after sortOption changes, so the spinner's pair holds the conversation's
                // sort; nothing is posted when the pair is unchanged.
                updateSortOptionsState()
            }
            (value as Conversation?)?.let { (conversationPaginator.pagingState as PaginatorState).h(it) }
            // The conversation's comments, in its order, as the list's rows (the fragment shows commentsMediator).
            (value as Conversation?)?.let { conversation ->
                // Each comment linked to its parent and to its loaded replies, counting those shown (the reply lines,
                // the replies control and its show-more step read them).
                val mapper = conversation.commentsMapper
                // Runs before the rows are posted, so every row already carries its links.
                // Example: if A has repliesIds [B, C, X], C is hidden and X is not in the map,
                // then A.replies is [B, C] and repliesShownAmount is 1. B.parent becomes A when
                // B's parentId is A's id.
                for (comment in mapper.values) {
                    comment.parent = comment.parentId?.let { mapper[it] }
                    comment.replies = comment.repliesIds.orEmpty().mapNotNull { mapper[it] }
                    comment.repliesShownAmount = comment.replies.count { !it.isHide }
                }
                // Only ids listed in commentsIds become rows, in that order; an id without a
                // comment in the map is skipped rather than failing.
                commentsMediator.value = conversation.commentsIds.mapNotNull { conversation.commentsMapper[it] }
                    .map { app.comment.model.CommentHolder(it, configLiveData.value) }
            }
        }
        // The observer is stored before it is registered, so onCleared can remove it once the view
        // model is cleared.
        conversationObserver = observer
        combinedData.observeForever(observer)
    }

    // The realtime poller's data (C2's RealtimeManager) goes into the cached conversation of this post.
    private suspend fun observeRealtimeData() {
        // Collects for the view model's lifetime. A null value, or a value that arrives before
        // initialize has stored realTimeAvailability, is dropped rather than written into the
        // cache.
        realtimeDataService.realtimeData.collect { data ->
            val availability = realTimeAvailability
            if (data != null && availability != null) {
                commentRepository.updateRealtimeData(getPostIdOrDefault(), data as RealtimeData, availability)
            }
        }
    }

    // The live indicator's type from each realtime poll: readers typing and new comments (the screen shows it).
    private suspend fun observeNewMessages() {
        // A second collector of the same flow, separate from observeRealtimeData's, so the
        // indicator is computed even when availability is still unknown.
        realtimeDataService.realtimeData.collect { value ->
            val data = value as RealtimeData? ?: return@collect
            // New since the poller's start: those the list already shows (read when the screen opened) are not new.
            val shown = getConversationLiveData().value?.commentsMapper
            // A message counts as new when the cached conversation lacks its id; with no cached
            // conversation, every message counts. Example: typingCount 4 and three messages, one
            // already cached, give newCount 2 and BlitzType(4, 2). With typingCount 0 the same
            // messages give NewCommentsType(2).
            val newCount = data.newMessages.count { shown?.containsKey(it.id) != true }
            realtimeLiveData.postValue(
                when {
                    data.typingCount > 0 && newCount > 0 -> BlitzType(data.typingCount, newCount)
                    newCount > 0 -> NewCommentsType(newCount)
                    data.typingCount > 0 -> TypingType(data.typingCount)
                    else -> NoneIndicatorType.INSTANCE
                },
            )
        }
    }

    // A tapped comment (or a picked option of it) is tracked under its event type and the list scrolls to it.
    private fun onCommentClicked(comment: Comment, type: EventType) {
        // The tap is tracked first. The comment is then stored as pending, and
        // reselectPendingComment posts its position straight away.
        trackAnalyticsEvent(type, comment)
        pendingComment = comment
        reselectPendingComment()
    }

    // A picked entry of a comment's menu runs its callback (buildCommentMenu made the entries for that menu's data).
    private fun onCommentMenuAction(action: MenuAction, info: CommentMenuData) {
        action.callback.invoke()
    }

    // The new comments realtime announced go to the top of the cached conversation (the repository notifies).
    private fun loadNewMessages() = addNewMessagesUseCase.commentRepository.addNewMessages(getPostIdOrDefault())

    // The new comments the live indicator announced: the list reloads from the top.
    private fun showNewMessages() = conversationPaginator.requestPage(conversationPaginator.buildParams(0))

    // Shows a comment's replies that are loaded but not shown yet (the repository's loadReplies), or hides its replies.
    private fun hideShowAction(show: Boolean, item: Comment) {
        // Showing goes to loadReplies and hiding goes to hideReplies. Both act on the cached
        // conversation of the current post, with the same false flag.
        if (show) commentRepository.loadReplies(getPostIdOrDefault(), item, false)
        else commentRepository.hideReplies(getPostIdOrDefault(), item, false)
    }

    // Loads a page through the base's conversation flow.
    // A request without a sort (the pager's next page) reads in the list's sort.
    private fun loadConversation(request: CommentQueryParams) =
        launchFlow(this, if (request.sortOption == null) CommentQueryParams.copy(request, sortOption, null, 8191 - 8) else request)

    // The reader's actions tracked with the base's analytics tracker (the event's name as the SDK's EventType).
    private suspend fun trackEvent(params: TrackEventParams) {
        // firstOrNull finds the EventType whose value equals the event name. A name with no match
        // returns here, so nothing is sent for it.
        val type = EventType.entries.firstOrNull { it.value == params.eventType } ?: return
        sendEventUseCase.trackEvent(type, PostParams(getPostIdOrDefault()))
    }

    // What the conversation screen observes besides the base's values.
    val realTimeAvailabilityLiveData = MutableLiveData<RealTimeAvailability>()
    val communityQuestionLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<Event<Comment>>()
    val errorMessageLiveData = MutableLiveData<Event<String>>()
    val closeLiveData = MutableLiveData<Event<Unit>>()

    // Both collectors start at construction, before initialize. Until initialize's realtime fetch
    // stores realTimeAvailability, observeRealtimeData drops what it gets, while the indicator
    // updates from the first value.
    init {
        viewModelScope.launch { observeRealtimeData() }
        viewModelScope.launch { observeNewMessages() }
    }

    // Mind the order: the second argument is the comment id and the third the parent id, while
    // TrackEventParams takes the parent before the comment.
    private fun buildEventParams(eventType: String, commentId: String?, parentId: String?): TrackEventParams =
        TrackEventParams(eventType, parentId, commentId)

    // The pending comment is cleared before the position is posted, so each tap scrolls at most
    // once. With commentIds empty the comment is dropped and nothing is posted. Otherwise the
    // position is its index, or -1 when its id is missing.
    fun reselectPendingComment() {
        pendingComment?.let {
            pendingComment = null

            val currentCommentIds = commentIds
            if (currentCommentIds.isNotEmpty()) {
                clickedCommentPositionEventLiveData.value = currentCommentIds.indexOf(it.id)
            }
        }
    }

    // The field is set before the request, so the observer and later pages read the new sort. The
    // request restarts paging at offset 0 as a view request for 16 comments under the current
    // filter tab. The sort-change tracking then runs in the scope.
    fun changeSortOption(sortOption: OWConversationSortOption) {
        this.sortOption = sortOption

        val request = ConversationRequest(
            postId = postId,
            offset = 0,
            isViewRequest = true,
            sortOption = sortOption,
            count = 16,
            conversationId = getConversationFilter().id,
        )

        conversationPaginator.requestPage(request)
        execute {
            trackSortOrderChanged()
        }
    }

    // Sets the tab flow and the tab's sort choices. sortOption stays as it was until a
    // conversation loads or the sort changes, so a tab change alone does not reload;
    // OnFilterTabClicked adds onViewReady for that.
    fun selectFilterTab(selectedTab: Tab.ConversationFilter) {
        conversationFilterFlow.value = selectedTab

        sortOptions = selectedTab.sortOptions
        updateSortOptionsState()
    }

    fun updateSortOptionsState() {
        // Posting only on a change keeps observers from rebinding the spinner for an identical
        // pair. List equality compares content, so a new list holding the same options counts as
        // unchanged.
        if (sortOptionsState.value?.first != sortOptions || sortOptionsState.value?.second != sortOption) {
            sortOptionsState.setValue(Pair(sortOptions, sortOption))
        }
    }

    // Used for first display, swipe-to-refresh, retry and filter-tab clicks. The stub flag is
    // reset and the pager asks for offset 0. Availability is re-posted only when initialize's
    // fetch has already finished; otherwise that fetch posts it when it finishes.
    override fun onViewReady() {
        haveStubsBeenClicked = false
        conversationPaginator.requestPage(conversationPaginator.buildParams(0))

        realTimeAvailability?.let { availability ->
            realTimeAvailabilityLiveData.postValue(availability)
        }
    }

    // The base handles the error first; the pager then receives it tagged NETWORK_ERROR for the
    // page that failed.
    override fun onNetworkError(error: Throwable) {
        super.onNetworkError(error)

        conversationPaginator.onError(error, ConversationErrorType.NETWORK_ERROR)
    }

    // Same order as onNetworkError, with the ANOTHER_ERROR tag for any error that is not a network
    // one.
    override fun onAnotherError(error: Throwable) {
        super.onAnotherError(error)

        conversationPaginator.onError(error, ConversationErrorType.ANOTHER_ERROR)
    }

    // The base records the new id first, and then postIdFlow and combinedData follow it. If the
    // repository returns the same LiveData for a post, removing the source first keeps a repeat
    // call from adding it twice, which MediatorLiveData rejects when the observer differs.
    override fun onPostIdChanged(postId: String) {
        super.onPostIdChanged(postId)

        postIdFlow.value = postId

        combinedData.removeSource(commentRepository.getConversationLiveData(postId, false))

        // Each value is set on combinedData, for observeConversation, and on the base's
        // currentConversationLiveData.
        val source = commentRepository.getConversationLiveData(postId, false)
        combinedData.addSource(source) {
            combinedData.value = it
            currentConversationLiveData.value = it
        }
    }

    // DEFAULT keeps the flag passed in, while ENABLE and DISABLE override it. The when needs no
    // else because it lists every ReadOnlyMode entry.
    fun resolveReadOnly(isReadOnly: Boolean) = when (conversationOptions.readOnly) {
        landaZo.common.options.ReadOnlyMode.DEFAULT -> isReadOnly
        landaZo.common.options.ReadOnlyMode.ENABLE -> true
        landaZo.common.options.ReadOnlyMode.DISABLE -> false
    }

    // Order matters here. The options come before the pager, and the pager before
    // observeConversation, whose observer reads the pager's state. The tab is selected before the
    // first request, so the sort state for the tab is published first. The first page goes to
    // loadConversation directly, not through the pager.
    fun initialize(conversationOptions: ConversationOptions, selectedFilterTab: Tab.ConversationFilter) {
        if (initialized) return
        initialized = true

        this.conversationOptions = conversationOptions
        // Built from paginatorCallback and conversationState; its post id is set right after,
        // before any page is requested through it.
        conversationPaginator = ConversationPaginator(ConversationCallback(paginatorCallback, 0), conversationState)
        conversationPaginator.postId = postId

        observeConversation()

        // Set on TrackEventUseCase itself rather than on an instance, so it is held once for the
        // class, not per view model.
        TrackEventUseCase.customBiData = conversationOptions.customBiData

        updateArticleData(conversationOptions.article)

        selectFilterTab(selectedFilterTab)

        // The sort comes from the base's getSortOption, not from the sortOption field, which is
        // still null before the first conversation arrives.
        val option = getSortOption()
        val request = ConversationRequest(
            postId = postId,
            isViewRequest = true,
            sortOption = option,
            conversationId = getConversationFilter().id,
        )
        loadConversation(request)
        // The reader is resolved once (userLiveData: the screen learns whose rows are the reader's own).
        launch { app.comments3.UserFetchAction(this@ConversationViewModel).run() }

        loadingLiveData.setValue(Event(Unit))

        // The template-mode event is sent only when the article has a url.
        conversationOptions.article?.url?.let { url ->
            execute { trackSdkTemplateMode(url) }
        }
        // Realtime for this post as its config allows (the poller then feeds the live indicator).
        viewModelScope.launch {
            (activateRealtimeUseCase.fetchRealtimeAvailability(app.comments2.SubscriptionHolder(getPostIdOrDefault(), this@ConversationViewModel)) as? RealTimeAvailability)
                ?.let { realTimeAvailability = it; realTimeAvailabilityLiveData.postValue(it) }
        }
    }

    // The event is tracked before the login check, so it is sent even when the reader is asked to
    // log in instead. In independent mode the write action goes to viewActionCallbackUseCase.
    // Otherwise the style in arguments.conversationOptions picks a dialog, the regular screen with
    // create info, or the light screen without it.
    fun addComment(arguments: Arguments) {
        execute {
            trackEvent(buildEventParams("comment", null, null))
        }
        // When registration is required, nothing else happens: only the login request is posted.
        if (isRegistrationRequired()) {
            loginRequiredLiveData.postValue(Event(true))
        } else {
            // For the independent-mode host action, create info comes from the arguments when
            // present, else from createCommentInfo().
            if (conversationOptions.viewableMode.isIndependent()) {
                val info = arguments.createCommentInfo ?: createCommentInfo()
                viewActionCallbackUseCase.handleSource(WriteCommentViewAction(info.toCommon()), ViewActionSource.CONVERSATION)
            } else {
                when (arguments.conversationOptions.commentCreationStyle) {
                    is FloatingStyle -> {
                        showCommentCreationDialog(UserActionEventType.ADD_COMMENT, null, null)
                    }

                    is RegularStyle -> {
                        val info = arguments.createCommentInfo ?: createCommentInfo()
                        navigateTo(
                            l(arguments.toCommentCreationArgs(UserActionEventType.ADD_COMMENT, info))
                        )
                    }

                    is LightStyle -> {
                        navigateTo(
                            l(arguments.toCommentCreationArgs(UserActionEventType.ADD_COMMENT))
                        )
                    }
                }
            }
        }
    }

    // Works like addComment, but the style is read from this view model's conversationOptions, and
    // the regular and light styles share navigateToCommentCreation with the reply info. The reply
    // event carries replyToId in the comment slot and parentId in the parent slot.
    fun replyToComment(arguments: Arguments, info: ReplyCommentInfo) {
        val replyToId = info.replyToId
        val parentId = info.parentId
        execute {
            trackEvent(buildEventParams("reply", replyToId, parentId))
        }
        if (isRegistrationRequired()) {
            loginRequiredLiveData.postValue(Event(true))
        } else {
            // In independent mode only the reply action goes to viewActionCallbackUseCase; no
            // screen is opened here.
            if (conversationOptions.viewableMode.isIndependent()) {
                viewActionCallbackUseCase.handleSource(ReplyCommentViewAction(info.toCommon()), ViewActionSource.CONVERSATION)
            } else {
                when (conversationOptions.commentCreationStyle) {
                    is FloatingStyle -> {
                        showCommentCreationDialog(UserActionEventType.REPLY_COMMENT, info, null)
                    }

                    is RegularStyle, is LightStyle -> {
                        navigateToCommentCreation(arguments, UserActionEventType.REPLY_COMMENT, null, null, info)
                    }
                }
            }
        }
    }

    // No event is tracked for an edit. The login check and independent mode work as in addComment.
    // Otherwise reply info is built only when the edited comment is a reply, and both styles
    // receive the edit info.
    fun editComment(arguments: Arguments, comment: Comment) {
        if (isRegistrationRequired()) {
            loginRequiredLiveData.postValue(Event(true))
        } else {
            if (conversationOptions.viewableMode.isIndependent()) {
                viewActionCallbackUseCase.handleSource(
                    EditCommentViewAction(getEditCommentInfo(comment).toCommon()),
                    ViewActionSource.CONVERSATION
                )
            } else {
                val commentCreationStyle = conversationOptions.commentCreationStyle
                val parentId = comment.parentId
                var info: ReplyCommentInfo? = null
                // The parent is read from the cached conversation. If it is missing, the info
                // falls back to parentId as root, an empty conversation id, the unknown-name
                // string and empty text.
                if (!parentId.isNullOrEmpty()) {
                    val parentComment = getConversationLiveData().value?.commentsMapper?.get(parentId)
                    val rootId = comment.rootComment ?: parentId
                    val conversationId = getConversationLiveData().value?.conversationId ?: ""
                    val displayName = parentComment?.commentUser?.displayName
                        ?: resourceProvider.getString(R.string.landazo_core_unknown_name)
                    val text = parentComment?.content?.let { BaseConversationViewModel.getFirstTextContent(it) } ?: ""
                    // The parent's id is kept only when the parent is itself a reply. Example:
                    // editing a reply to a top-level comment gives null, while editing a reply to
                    // a reply gives that reply's id.
                    val replyParentId = if (parentComment?.parentId != null) parentId else null
                    info = ReplyCommentInfo(rootId, conversationId, displayName, text, replyParentId, comment.depth)
                }
                when (commentCreationStyle) {
                    is FloatingStyle -> {
                        showCommentCreationDialog(UserActionEventType.EDIT_COMMENT, info, getEditCommentInfo(comment))
                    }
                    is LightStyle, is RegularStyle -> {
                        navigateToCommentCreation(
                            arguments,
                            UserActionEventType.EDIT_COMMENT,
                            createCommentInfo(),
                            getEditCommentInfo(comment),
                            info
                        )
                    }
                }
            }
        }
    }

    // Every screen action arrives here. The when is a statement with no else, so an action it does
    // not match does nothing.
    fun handleViewAction(action: EventBase) {
        when (action) {
            is LifecycleEvent -> {
                val event = action.event
                // On resume, the reporting screen resets to the conversation, reading time is
                // tracked and a new start time is saved. On stop, reading time is tracked and the
                // reading event is sent.
                if (event == ResumeEvent) {
                    eventSource = ViewActionSource.CONVERSATION
                    readingEventHelper.trackReadingTime()
                    val currentTimeMillis = System.currentTimeMillis()
                    readingEventHelper.prefs.put(
                        PreferenceKey.START_CONVERSATION_READING_TIME,
                        currentTimeMillis,
                        true,
                    )
                } else if (event == StopEvent) {
                    readingEventHelper.trackReadingTime()
                    execute {
                        trackEndEvent()
                    }
                }
            }
            is OnSavedInstanceStateRestore -> {
                val option = action.sortOption
                // The saved sort is applied only when the repository holds no conversation for the
                // post yet, so restoring over cached data does not reload.
                if (option != null && commentRepository.getConversationLiveData(getPostIdOrDefault(), false).value == null) {
                    changeSortOption(option)
                }
            }
            is RedirectToAddComment -> addComment(action.args)
            is OnReplyClicked -> {
                val comment = action.comment
                // The second argument tells replyCommentInfo whether the tapped comment is itself
                // a reply, that is, whether it has a non-empty parentId.
                val info = replyCommentInfo(comment, !comment.parentId.isNullOrEmpty())
                replyToComment(action.args, info)
            }
            is CommentClickAction -> onCommentClicked(action.comment, action.type)
            is OnLoginRequired -> openLoginFlow(action.activityContext, action.themeParams)
            // Reloads from offset 0 through the pager, unlike NewMessagesAction, which adds the
            // announced comments to the cached conversation instead.
            OnUploadNewMessagesEvent.INSTANCE -> execute { showNewMessages() }
            // Both restart paging as on first display, which also clears haveStubsBeenClicked.
            OnSwipeToRefresh.INSTANCE, OnRetryClicked.INSTANCE -> onViewReady()
            is CommentMenuAction -> onCommentMenuAction(action.action, action.info)
            is OnLoginPromptClicked -> openLoginFlow(action.context, action.themeParams)
            // Header, community-questions and back taps reach viewActionCallbackUseCase only in
            // independent mode. The header reports under eventSource, the others under
            // CONVERSATION. Outside that mode only back has an effect, navigateBack.
            OnArticleHeaderClicked.INSTANCE -> {
                if (conversationOptions.viewableMode.isIndependent()) {
                    viewActionCallbackUseCase.handleSource(ArticleHeaderPressed.INSTANCE, eventSource)
                }
            }
            OnCommunityQuestionsClicked.INSTANCE -> {
                if (conversationOptions.viewableMode.isIndependent()) {
                    viewActionCallbackUseCase.handleSource(CommunityQuestionsPressed.INSTANCE, ViewActionSource.CONVERSATION)
                }
            }
            is OnEditClicked -> editComment(action.args, action.comment)
            OnBackClicked.INSTANCE -> {
                if (conversationOptions.viewableMode.isIndependent()) {
                    viewActionCallbackUseCase.handleSource(CloseConversationPressed.INSTANCE, ViewActionSource.CONVERSATION)
                } else {
                    navigateBack()
                }
            }
            is OnCommentMenuActionClosed -> {
                // The menu-closed event carries the comment's parent id and its own id.
                postCommentMenuClosed("message-context-menu-closed", action.comment)
            }
            // Adds the comments announced by realtime to the cached conversation; the list then
            // updates through combinedData's observer.
            NewMessagesAction -> execute { loadNewMessages() }
            is CommentOptionAction -> onCommentClicked(action.comment, action.type)
            is OnMyProfileClicked ->
                openUserProfileFlow(action.context, (userLiveData.value as? User)?.id.orEmpty(), action.themeParams, true)
            is OnCommentAction -> {
                // The base handles the action first. A view-more-replies row is then replaced by
                // its parent, because the reply ids, counts and offset used below belong to the
                // comment that owns the replies.
                val clickInformation = action.commentsAction
                observeCommentsAction(action.context, clickInformation, action.themeParams)
                var item = clickInformation.comment
                if (item.isViewMoreRepliesType) {
                    item = item.parent!!
                }
                when (clickInformation.commentsActionType) {
                    CommentsActionType.SHOW_MORE_REPLIES -> {
                        val alreadyLoadedCommentRepliesSize = item.repliesIds?.size ?: 0
                        val shownAmount = item.repliesShownAmount
                        val availableForLoading = item.repliesCount - shownAmount

                        // Already loaded replies are shown when enough of them are still hidden;
                        // otherwise more are fetched. Example: 8 loaded, 3 shown and 12 total give
                        // 5 against min(5, 9)=5, so the loaded ones are shown. With 3 loaded and 3
                        // shown, 0 is below 5 and a request is made. With 7 loaded, 5 shown and 7
                        // total, 2 meets min(5, 2)=2.
                        if (alreadyLoadedCommentRepliesSize - shownAmount >= min(5, availableForLoading)) {
                            execute {
                                hideShowAction(true, item)
                            } // show already loaded replies
                        } else {
                            // Replies start at offset 0 when none are shown yet, otherwise at the
                            // comment's stored offset.
                            val offset = if (item.repliesShownAmount > 0) item.offset else 0
                            val commentId = item.id
                            // Number of replies requested per load
                            val count = when (conversationOptions.conversationStyle) {
                                is RegularConversationStyle -> 5
                                else -> 5
                            }
                            // commentIdToLoadItsReplies with depth 1 targets this comment's
                            // replies, in the list's current sort and filter tab; the load and its
                            // tracking start separately.
                            val request = ConversationRequest(
                                postId = postId,
                                offset = offset,
                                sortOption = sortOption,
                                commentIdToLoadItsReplies = commentId,
                                count = count,
                                depth = 1,
                                conversationId = getConversationFilter().id,
                            )
                            loadConversation(request)
                            val id = item.id
                            val parentId = item.parentId
                            execute {
                                trackCommentReplyAction(
                                    commentId = id,
                                    parentId = parentId,
                                )
                            }
                        }
                    }
                    // Hiding and its tracking are separate launches in the scope, so an error in
                    // one does not stop the other.
                    CommentsActionType.HIDE_REPLIES -> {
                        execute {
                            hideShowAction(false, item)
                        }

                        val commentId2 = item.id
                        val parentId2 = item.parentId

                        execute {
                            trackCommentHideComment(
                                commentId = commentId2,
                                parentId = parentId2,
                            )
                        }
                    }
                    // Runs the viewed-marking use case in the scope with the post id and this
                    // comment's id.
                    CommentsActionType.MARK_AS_VIEWED -> {
                        val commentId = item.id
                        execute {
                            markedViewedComment(u_2(getPostIdOrDefault(), commentId, 0))
                        }
                    }
                    // Pending and rejected comments open the same status screen, which is given
                    // the comment's id and status.
                    CommentsActionType.SHOW_PENDING_INFO, CommentsActionType.SHOW_REJECTED_INFO -> {
                        navigateTo(k_2(CommentStatusArguments(postId, conversationOptions, item.id, item.status)))
                    }

                    else -> {}
                }
            }
            // Asks the count use case to fetch the count for the current post in the scope; the
            // result is not read here.
            CountRequestAction -> {
                execute {
                    getConversationCountUseCase.fireEndpoint(getPostIdOrDefault())
                }
            }
            is OnSortOptionChange -> {
                // Picking the sort already in use does nothing, so the list is not reloaded.
                if (action.sortOption != sortOption) {
                    changeSortOption(action.sortOption)
                }
            }
            OnConversationScrollEnd.INSTANCE -> {
                // Only states 1 and 4 act. The pager gets a new state handler, a loading event is
                // posted, and a request at the pager's current offset is passed to its
                // requestConversation. Any other state ignores the scroll end.
                val state = conversationPaginator.pagingState as PaginatorState
                val paginator = state.pager
                // Paginator states 1 and 4 restart loading from the current offset
                when (state.state) {
                    1, 4 -> {
                        paginator.pagingState = PaginatorState(paginator, 5)
                        paginator.pagingEvents.setValue(PageLoadingAction(true, 0))
                        val request = paginator.buildParams(paginator.offset)
                        paginator.requestConversation.invoke(request)
                    }
                }
            }
            is CustomizeView -> {
                // Passes the view and its type to the base's view tracker unchanged.
                customizeViewUseCase.trackView(action.view, action.type)
            }
            is OnSelectConversationFilterTab -> selectFilterTab(action.selectedFilter)
            is OnFilterTabClicked -> {
                // Unlike OnSelectConversationFilterTab, a clicked tab also restarts paging from
                // offset 0.
                selectFilterTab(action.selectedTab)
                onViewReady()
            }
        }
    }

    // Takes the post id and options from the passed arguments, unlike showCommentCreationDialog,
    // which uses this view model's own.
    fun navigateToCommentCreation(
        arguments: Arguments,
        type: UserActionEventType,
        createCommentInfo: CreateCommentInfo?,
        editInfo: EditCommentInfo?,
        replyInfo: ReplyCommentInfo?,
    ) {
        val creationArguments = CommentCreationArguments(
            arguments.postId,
            arguments.conversationOptions,
            type,
            createCommentInfo,
            replyInfo,
            editInfo,
            false,
        )
        navigateTo(l(creationArguments))
    }

    // Create info is always null here: the dialog gets only the type and any reply or edit info.
    fun showCommentCreationDialog(
        type: UserActionEventType,
        replyCommentInfo: ReplyCommentInfo?,
        editCommentInfo: EditCommentInfo?,
    ) {
        navigateTo(
            q_2(
                CommentCreationArguments(
                    getPostIdOrDefault(),
                    conversationOptions,
                    type,
                    null,
                    replyCommentInfo,
                    editCommentInfo,
                    false,
                ),
            ),
        )
    }

    // The realtime subscription ends and the forever observer is removed before super.onCleared();
    // without the removal, combinedData would keep calling into this cleared view model.
    override fun onCleared() {
        realtimeDataService.unsubscribe(this)
        conversationObserver?.let { combinedData.removeObserver(it) }
        super.onCleared()
    }

    companion object {
        /**
         * A comment counts as hidden when it is muted, deleted or reported and every one of its
         * replies counts as hidden as well, checked recursively. A comment that is not hidden
         * itself returns false whatever its replies. A comment without replies returns its own
         * status.
         */
        fun isCommentHidden(comment: Comment, commentsMapper: Map<String, Comment>): Boolean {
            val isCommentInitialyHidden = comment.isMuted() || comment.deleted || comment.isReported

            val calculatedIsHiddenStatus = if (!comment.repliesIds.isNullOrEmpty()) {
                if (!isCommentInitialyHidden) {
                    return false
                } else {
                    // all is inline, so return false inside it leaves isCommentHidden itself when
                    // a reply id is missing from the map. Example: a deleted comment whose two
                    // replies are reported leaves is hidden; if one reply is visible, it is not.
                    comment.repliesIds?.all { isCommentHidden(commentsMapper[it] ?: return false, commentsMapper) } ?: return true
                }
            } else {
                isCommentInitialyHidden
            }

            return calculatedIsHiddenStatus
        }
    }
}
