/*
 * Runs the conversation screen for one post. getViewBinding inflates the layout and binds each
 * required child by hand into a ConversationScreenBinding. onCreate builds the comments adapter
 * once per fragment instance, sets the view model up for the post, sends the opening event and
 * either carries out the user action passed in the arguments or keeps the passed comment as
 * pending. onViewCreated restores saved state, wires listeners, impression reports and observers
 * on the view model's state handler and the filter tabs view model, so state flows from the view
 * model back into views. inject must run before onCreate, because onCreate reads
 * advertisementManager, and onCreate must run before onViewCreated, which reads conversationArgs
 * and conversationAdapter.
 */
package landaZo.core.presentation.flow.conversation.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import android.widget.ViewSwitcher

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.cellit.cellitnews.wrgb.R
import com.google.android.gms.internal.ads.e11
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlinx.coroutines.launch

import app.login.LoginPromptSource

import conversation.ConversationViewModel
import app.conversation.actions.ConversationEventSource
import app.conversation.actions.CustomizeView
import app.conversation.actions.FetchByIdCoroutine
import app.conversation.actions.LifecycleEvent
import app.conversation.actions.OnSavedInstanceStateRestore
import app.conversation.actions.SendIndexedEventCoroutine
import conversation.ConversationActionObserver

import app.live.indicator.LiveIndicatorController

import app.ui.binding.CommentHeaderBinding
import app.ui.binding.CommunityGuidelinesBinding
import app.ui.binding.LoaderCardBinding
import app.ui.binding.LayoutVariantBinding
import app.ui.binding.ConversationInfoBinding
import app.ui.binding.ConversationScreenBinding
import app.ui.binding.ToolbarBinding

import app.conversation.bindings.ConversationClickHandler
import app.conversation.bindings.ContextClickHandler
import app.conversation.bindings.CommunityQuestionClickHandler
import app.conversation.bindings.ConversationObserver
import app.conversation.bindings.ConversationActionsHandler
import app.conversation.bindings.ConversationScrollObserver
import app.conversation.bindings.ScrollStateListener
import app.conversation.bindings.ScrollToTopAction
import app.conversation.bindings.ConversationEventHandler
import handlers.ConversationCallback
import app.conversation.bindings.ConversationInitCoroutine
import app.conversation.bindings.ConversationFilterCoroutine
import app.conversation.bindings.ConversationFilterChangeCoroutine
import app.conversation.bindings.ConversationCommentsCoroutine
import handlers.ConversationViewObserver
import handlers.ConversationStateObserver
import handlers.ConversationActivityObserver
import handlers.ActivityStateObserver
import handlers.ConversationStartCoroutine
import handlers.ConversationRefreshCoroutine
import handlers.PaginationScrollListener

import app.ads.inject.SpotAdsComponent
import app.ads.inject.CoreComponent

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.presentation.navigation.args.Arguments
import landaZo.core.sample.ui.base.BaseFragment
import landaZo.core.sample.ui.base.CommentClarityDirection
import landaZo.core.sample.ui.base.CommentThreadDirection
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection
import landaZo.core.view.LiveIndicatorLayout
import landaZo.core.view.SortSpinner
import landaZo.core.view.filtertabs.FilterTabsView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView

import app.ui.CompactNumberFormatter
import app.ui.repeatCollectOnStarted

import app.comments3.ConversationErrorHandler
import app.comments3.LiveDataObserverAdapter
import viewmodel.ConversationAttachCoroutine

import app.comments.CommentThreadArguments
import app.comments.ui.CommentsAdapter
import appeal.CommentStatusArguments
import report.ReportReasonsArgs
import screen.ReportScreenState
import app.filtertabs.FilterTabsViewModel
import app.filtertabs.Arguments2 as FilterTabsArguments
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.conversation.actions.OnCommentAction
import app.conversation.actions.OnReplyClicked
import app.inapp.ClickHandler
import ui.sidedrawer.BackPressedHandler
import comments.action.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import analytics.EventType
import ads2.BannerAdManager
import events.ResumeEvent
import events.StopEvent
import app.model.RegularMode

/**
 * Screen fragment on the shared BaseFragment, typed with ConversationViewModel, whose class is
 * passed so the base can obtain it, and with ConversationScreenBinding, which getViewBinding
 * builds.
 */
internal class ConversationFragment :
    BaseFragment<ConversationViewModel, ConversationScreenBinding>(ConversationViewModel::class.java) {

    /**
     * Inflates with no parent and attachToRoot false, so the root is not attached here. It then
     * looks up every required child, wraps groups in sub-bindings and returns them in one binding.
     * A missing id throws through missingView with the resource name, so a layout change fails at
     * inflation and not later at first use.
     */
    override fun getViewBinding(owInflater: LayoutInflater): ConversationScreenBinding {
        val view = owInflater.inflate(R.layout.landazo_core_conversation, null, false)
        // The result is discarded: this lookup only enforces that the app bar exists in the
        // layout.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.abToolbar)
            ?: missingView(view, R.id.abToolbar)
        val articlePreviewView = ViewBindings.findChildViewById<View>(view, R.id.articlePreview)
            ?: missingView(view, R.id.articlePreview)
        // Assumes the article preview's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val articlePreviewLayout = articlePreviewView as ConstraintLayout
        val articleImage = ViewBindings.findChildViewById<ImageView>(articlePreviewView, R.id.ivArticle)
            ?: missingView(articlePreviewView, R.id.ivArticle)
        val articleText = ViewBindings.findChildViewById<TextView>(articlePreviewView, R.id.tvArticle)
            ?: missingView(articlePreviewView, R.id.tvArticle)
        val spotName = ViewBindings.findChildViewById<TextView>(articlePreviewView, R.id.tvSpotName)
            ?: missingView(articlePreviewView, R.id.tvSpotName)
        // Groups the preview's layout, image, headline text and spot name into the header binding
        // used by onViewCreated's header click.
        val articlePreview = CommentHeaderBinding(articlePreviewLayout, articleImage, articleText, spotName, 0)
        // The inflated root is cast as well, so the layout's top element must stay a
        // ConstraintLayout.
        val rootLayout = view as ConstraintLayout

        // The error state is bound by a LayoutVariantBinding helper rather than a constructor, so
        // its children are resolved inside that helper.
        val conversationErrorView = ViewBindings.findChildViewById<View>(view, R.id.clConversationError)
            ?: missingView(view, R.id.clConversationError)
        val conversationError = LayoutVariantBinding.bindError(conversationErrorView)

        val emptyConversationView = ViewBindings.findChildViewById<View>(view, R.id.clEmptyConversation)
            ?: missingView(view, R.id.clEmptyConversation)
        // tvEmptyMessage is searched inside emptyConversationView only. The same id in the
        // ended-conversation layout therefore resolves to a different view below.
        val emptyMessage = ViewBindings.findChildViewById<TextView>(emptyConversationView, R.id.tvEmptyMessage)
            ?: missingView(emptyConversationView, R.id.tvEmptyMessage)
        val emptyConversation = CommunityGuidelinesBinding(emptyConversationView as LinearLayout, emptyMessage, 2)

        val emptyEndedConversationView = ViewBindings.findChildViewById<View>(view, R.id.clEmptyEndedConversation)
            ?: missingView(view, R.id.clEmptyEndedConversation)
        // Same id as above but searched under the ended-conversation container, giving that layout
        // its own message view.
        val emptyEndedMessage =
            ViewBindings.findChildViewById<TextView>(emptyEndedConversationView, R.id.tvEmptyMessage)
                ?: missingView(emptyEndedConversationView, R.id.tvEmptyMessage)
        val emptyEndedConversation =
            CommunityGuidelinesBinding(emptyEndedConversationView as LinearLayout, emptyEndedMessage, 3)

        // Compact and regular variants of the guidelines and community question are all bound;
        // which question variant gets an impression report is chosen later from the conversation
        // style.
        val guidelinesCompactView = ViewBindings.findChildViewById<View>(view, R.id.community_guidelines_compact)
            ?: missingView(view, R.id.community_guidelines_compact)
        val guidelinesCompact = LoaderCardBinding.bindCommunityGuidelines(guidelinesCompactView)
        val guidelinesRegularView = ViewBindings.findChildViewById<View>(view, R.id.community_guidelines_regular)
            ?: missingView(view, R.id.community_guidelines_regular)
        val guidelinesRegular = CommunityGuidelinesBinding.bind(guidelinesRegularView)
        val questionCompactView = ViewBindings.findChildViewById<View>(view, R.id.community_question_compact)
            ?: missingView(view, R.id.community_question_compact)
        val questionCompact = LayoutVariantBinding.bindCompactCommunityQuestion(questionCompactView)
        val questionRegularView = ViewBindings.findChildViewById<View>(view, R.id.community_question_regular)
            ?: missingView(view, R.id.community_question_regular)
        val questionRegular = LayoutVariantBinding.bindCommunityQuestion(questionRegularView)

        // Presence checks only: the coordinator and fragment container are required by the layout
        // but are not kept in the binding.
        ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.crdConvDataContainer)
            ?: missingView(view, R.id.crdConvDataContainer)
        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container)
            ?: missingView(view, R.id.fragment_container)

        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.includeConvToolbar)
            ?: missingView(view, R.id.includeConvToolbar)
        val toolbar = ToolbarBinding.bindToolbar(toolbarView)

        val infoView = ViewBindings.findChildViewById<View>(view, R.id.layoutConversationInfo)
            ?: missingView(view, R.id.layoutConversationInfo)
        // Both guidelines and every following lookup up to commentsCount use infoView as parent,
        // so these ids must live inside the conversation info layout.
        val guideline = ViewBindings.findChildViewById<Guideline>(infoView, R.id.guideline)
            ?: missingView(infoView, R.id.guideline)
        val guideline2 = ViewBindings.findChildViewById<Guideline>(infoView, R.id.guideline_2)
            ?: missingView(infoView, R.id.guideline_2)
        val infoLayout = infoView as ConstraintLayout
        val sortSpinner = ViewBindings.findChildViewById<SortSpinner>(infoView, R.id.spSorting)
            ?: missingView(infoView, R.id.spSorting)
        val infoSeparator = ViewBindings.findChildViewById<View>(
            infoView,
            R.id.landazo_core_conversation_info_vertical_separator,
        ) ?: missingView(infoView, R.id.landazo_core_conversation_info_vertical_separator)
        val onlineViewingUsers = ViewBindings.findChildViewById<OnlineViewingUsersCounterView>(
            infoView,
            R.id.landazo_core_online_viewing_users,
        ) ?: missingView(infoView, R.id.landazo_core_online_viewing_users)
        val commentsCount = ViewBindings.findChildViewById<TextView>(infoView, R.id.tvCommentsCount)
            ?: missingView(infoView, R.id.tvCommentsCount)
        val sortBy = ViewBindings.findChildViewById<TextView>(infoView, R.id.tvSortBy)
            ?: missingView(infoView, R.id.tvSortBy)
        // The same infoLayout fills both the first and the fourth constructor slot; the remaining
        // arguments follow the constructor's positional order.
        val conversationInfo = ConversationInfoBinding(
            infoLayout,
            guideline,
            guideline2,
            infoLayout,
            sortSpinner,
            infoSeparator,
            onlineViewingUsers,
            commentsCount,
            sortBy,
        )

        // The list flipper, live indicator, separator, filter tabs, footer and list are searched
        // from the root, so they can sit at any depth below it.
        val listFlipper = ViewBindings.findChildViewById<ViewFlipper>(view, R.id.listFlipper)
            ?: missingView(view, R.id.listFlipper)
        val realtimeLayout = ViewBindings.findChildViewById<LiveIndicatorLayout>(view, R.id.llRealtimeLayout)
            ?: missingView(view, R.id.llRealtimeLayout)
        val bottomSeparator = ViewBindings.findChildViewById<View>(view, R.id.landazo_core_bottom_separator)
            ?: missingView(view, R.id.landazo_core_bottom_separator)
        // Presence checks only for the collapsing toolbar and the guidelines wrapper; neither
        // result is kept.
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.landazo_core_collapsing_toolbar_layout)
            ?: missingView(view, R.id.landazo_core_collapsing_toolbar_layout)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.landazo_core_community_guidelines_wrapper)
            ?: missingView(view, R.id.landazo_core_community_guidelines_wrapper)
        val filterTabs = ViewBindings.findChildViewById<FilterTabsView>(view, R.id.landazoCoreFilterTabs)
            ?: missingView(view, R.id.landazoCoreFilterTabs)
        val footer = ViewBindings.findChildViewById<ViewSwitcher>(view, R.id.landazo_core_footer)
            ?: missingView(view, R.id.landazo_core_footer)
        val addCommentView = ViewBindings.findChildViewById<View>(view, R.id.landazo_core_layout_add_comment)
            ?: missingView(view, R.id.landazo_core_layout_add_comment)
        val addComment = LayoutVariantBinding.bindWriteComment(addCommentView)
        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.landazo_core_list)
            ?: missingView(view, R.id.landazo_core_list)
        val loginPrompt = ViewBindings.findChildViewById<TextView>(view, R.id.landazo_core_login_prompt_tv)
            ?: missingView(view, R.id.landazo_core_login_prompt_tv)
        val readOnlyDisclaimerView =
            ViewBindings.findChildViewById<View>(view, R.id.landazo_core_read_only_disclaimer)
                ?: missingView(view, R.id.landazo_core_read_only_disclaimer)
        // The read-only disclaimer is bound through the image-and-text variant helper, like other
        // LayoutVariantBinding parts.
        val readOnlyDisclaimer = LayoutVariantBinding.bindImageText(readOnlyDisclaimerView)
        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.srConversation)
            ?: missingView(view, R.id.srConversation)

        // Arguments are positional, so swapping two of the same type still compiles but binds the
        // wrong views. onViewCreated reaches these parts through the binding's property names, not
        // these local names.
        return ConversationScreenBinding(
            rootLayout,
            articlePreview,
            conversationError,
            emptyConversation,
            emptyEndedConversation,
            guidelinesCompact,
            guidelinesRegular,
            questionCompact,
            questionRegular,
            toolbar,
            conversationInfo,
            listFlipper,
            realtimeLayout,
            bottomSeparator,
            filterTabs,
            footer,
            addComment,
            list,
            loginPrompt,
            readOnlyDisclaimer,
            swipeRefresh,
        )
    }

    // Thrown when a required child view is absent from the inflated layout.
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    // -------------------------------------------------------------------------------------------
    //  Ad management
    // -------------------------------------------------------------------------------------------
    var isAdShown: Boolean = false
    /**
     * Private, so only this class touches it: saved in onSaveInstanceState and restored from the
     * bundle in onViewCreated when the key is present.
     */
    private var isFullConvAdClosed: Boolean = false
    /**
     * Set in inject. onCreate uses it to start loading the ad and onViewCreated observes its
     * adLiveData, so both throw UninitializedPropertyAccessException if inject did not run first.
     */
    private lateinit var advertisementManager: BannerAdManager


    /**
     * Reads the theme's dark-mode flag with requireContext, so it throws unless the fragment is
     * attached. It then wraps the view, its source and the flag in a CustomizeView action for the
     * view model's action handler; onViewCreated calls it once per tracked view.
     */
    fun reportViewImpression(view: View, element: LoginPromptSource) {
        val isDarkModeEnabled = conversationOptions.theme.isDarkModeEnabled(requireContext())
        getConversationViewModel().selfAsActionHandler.handleViewAction(
            CustomizeView(view, element, isDarkModeEnabled),
        )
    }

    /**
     * Replaced with a new controller on every onViewCreated, bound to the fragment's lifecycle and
     * the current binding's live indicator.
     */
    lateinit var liveIndicatorController: LiveIndicatorController



    // -------------------------------------------------------------------------------------------
    //  Pagination and Scrolling
    // -------------------------------------------------------------------------------------------
    private val scrollListener: ScrollStateListener = ScrollStateListener(this)

    /**
     * Holds the bundle keys plus two extensions that let code outside this class reach the view
     * model and trigger scroll restoration.
     */
    companion object {
        // Dividing value for restoreScrollPosition: only position 0 gets a smooth scroll, every
        // other value jumps directly.
        private const val INITIAL_SCROLL_POSITION = 0
        // Bundle keys written in onSaveInstanceState and checked with containsKey in onViewCreated
        // before reading.
        private const val SAVED_SORT_TYPE = "saved_sort_type"
        private const val FULL_CONV_AD_CLOSED = "full_conv_ad_closed"

        // Returns the base fragment's viewModel; every view-model call in this class goes through
        // this extension.
        fun ConversationFragment.getConversationViewModel(): ConversationViewModel {
            return viewModel
        }

        // Takes the pending position and resets the field to -1 before scrolling, so a later call
        // does not reapply the same target. Example: pending 5 jumps so row 5 sits at the top with
        // offset 0; pending 0 smooth-scrolls to the first row.
        fun ConversationScreenBinding.restoreScrollPosition(fragment: ConversationFragment) {
            val myScrollPosition = fragment.pendingScrollPosition
            fragment.pendingScrollPosition = -1

            // Adds the shared scroll listener on each call.
            recycler.addOnScrollListener(fragment.scrollListener)
            if (myScrollPosition != INITIAL_SCROLL_POSITION) {
                // Safe cast only because onViewCreated installs a LinearLayoutManager; another
                // manager type would throw ClassCastException here.
                val llm = (recycler.layoutManager as LinearLayoutManager)
                llm.scrollToPositionWithOffset(myScrollPosition, 0)
            } else {
                recycler.smoothScrollToPosition(myScrollPosition)
            }
        }
    }

    @JvmField val layoutChangeListener = ConversationObserver(this, 0)

    /**
     * Position to scroll to once the list has been updated, or -1 if none is pending.
     */
    @JvmField var pendingScrollPosition: Int = -1


    /**
     * Built once per fragment. onViewCreated sets a newly created ConversationActionsHandler on
     * the spinner rather than this instance.
     */
    val spinnerEventsListener = ConversationActionsHandler(this)

    // -------------------------------------------------------------------------------------------
    //  Adapter management
    // -------------------------------------------------------------------------------------------
    lateinit var conversationAdapter: CommentsAdapter

    // lifecycle events:
    override fun onResume() {
        super.onResume()
        getConversationViewModel().selfAsActionHandler.handleViewAction(LifecycleEvent(ResumeEvent))
    }

    override fun onStop() {
        super.onStop()
        getConversationViewModel().selfAsActionHandler.handleViewAction(LifecycleEvent(StopEvent))
    }

    /**
     * Scoped to this fragment. viewModels resolves lazily, so the factory assigned in inject is
     * read on first access, which here is in onViewCreated.
     */
    val sortViewModel: FilterTabsViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Assigned at the start of onCreate; any read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationArgs: Arguments
    /**
     * Starts as BEST and is written to the bundle on save. A restored sort is sent to the view
     * model, not assigned back to this field, within this class.
     */
    internal var sortOption: OWConversationSortOption = OWConversationSortOption.BEST

    /**
     * Casts the component to SpotAdsComponent, so injecting with any other CoreComponent throws
     * ClassCastException. Sets the view-model factory and the ad manager that onCreate relies on.
     */
    override fun inject(coreComponent: CoreComponent) {
        (coreComponent as SpotAdsComponent).apply {
            viewModelFactory = viewModelFactoryProvider.get()
            this@ConversationFragment.advertisementManager = advertisementManager()
        }
    }

    /**
     * Runs once per fragment instance: reads the arguments, starts the ad load, builds the
     * adapter, prepares the view model and launches the start coroutine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fail fast, since most later steps read conversationArgs.
        conversationArgs = getArgs<Arguments>() ?: throw IllegalArgumentException("No arguments provided")
        // The ad load starts before any view exists, keyed by post id and article URL; an absent
        // article or URL is replaced with orEmpty().
        advertisementManager.loadAd(conversationArgs.postId, conversationOptions.article?.url.orEmpty())

        // Captured once; the adapter's action lambda and adContainer both hold this context for
        // the fragment's lifetime.
        val context = requireContext()
        // The adapter is built in onCreate, so it lives as long as the fragment and is attached to
        // each new list view in onViewCreated.
        // Positional (a Java constructor): listener, options, commentDelegate, errorHandler, replyListener (the
        // label config lookup), then the suppliers the rows read on each bind.
        conversationAdapter = CommentsAdapter(
            // The rows' action listener (BranchLambda's kind 27): copy a comment's text, reply to it, share it
            // (as the pre-conversation's LorraZoFunction does), or hand the action to the view model (votes, menu, replies...).
            { value: Any? ->
                val action = value as CommentsAction
                // Copy and share are handled here; REPLY goes to the view model as OnReplyClicked,
                // and every other action type is wrapped in OnCommentAction with the theme.
                when (action.commentsActionType) {
                    // Only the first content item's text is copied. A comment with no content or
                    // empty text copies nothing, and the text also serves as the clip label.
                    CommentsActionType.COPY_MESSAGE_TEXT ->
                        action.comment.content.firstOrNull()?.text?.takeIf { it.isNotEmpty() }?.let { text ->
                            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                .setPrimaryClip(ClipData.newPlainText(text, text))
                        }
                    CommentsActionType.REPLY ->
                        getConversationViewModel().handleViewAction(OnReplyClicked(conversationArgs, action.comment))
                    // Sharing is launched as a coroutine on the view model, passing the same view
                    // model and the comment.
                    CommentsActionType.SHARE -> getConversationViewModel()
                        .launchCoroutine({ app.comments3.shareCommentRequest(getConversationViewModel(), action.comment) })
                    else -> getConversationViewModel().handleViewAction(
                        OnCommentAction(context, action, conversationOptions.theme),
                    )
                }
            },
            conversationOptions,
            ScrollToTopAction(this),
            getConversationViewModel().selfAsStateHandler.selfAsEventHandler,
            ConversationEventHandler(this, 0),
            ConversationCallback(this, 0),
            ConversationCallback(this, 1),
            ConversationCallback(this, 2),
            ConversationCallback(this, 3),
        ).apply {
            // Registered once on the adapter, which outlives each view, so the data observer is
            // not duplicated when the view is recreated.
            registerAdapterDataObserver(ConversationScrollObserver(this@ConversationFragment, this))
            // A fresh FrameLayout from the fragment context serves as the adapter's ad container
            // for the fragment's lifetime.
            adContainer = FrameLayout(context)
        }

        // setPostId runs before initialize, and both run before the attach and event coroutines
        // launch, so those coroutines see the post and the initial tab.
        getConversationViewModel().selfAsActionHandler.apply {
            setPostId(conversationArgs.postId)
            initialize(
                conversationArgs.conversationOptions,
                conversationArgs.selectedFilterTab ?: Tab.ConversationFilter.DEFAULT_TAB,
            )

            launch(block = ConversationAttachCoroutine(this, null))

            // A missing message count is reported as 0.
            val totalMessages = conversationArgs.totalMessageCount ?: 0
            // Publisher-opened screens send VIEWED; all others send MAIN_VIEWED.
            val action = SendIndexedEventCoroutine(
                this,
                if (conversationArgs.openedByPublisher) {
                    EventType.VIEWED
                } else {
                    EventType.MAIN_VIEWED
                },
                totalMessages,
                null,
            )
            launch(block = action)

            // Null when no user action was handled; the passed comment is then kept as pending.
            val handledAction: Any? = when (conversationArgs.userActionType) {
                // Whatever addComment returns becomes handledAction, so a null return lets the
                // passed comment become pending below.
                UserActionEventType.ADD_COMMENT -> addComment(conversationArgs)
                // Evaluates to Unit even when no reply info was passed, so the passed comment is
                // then not kept as pending.
                UserActionEventType.REPLY_COMMENT -> {
                    conversationArgs.replyCommentInfo?.let {
                        replyToComment(
                            conversationArgs,
                            it,
                        )
                    }
                    Unit
                }

                // Re-initializes with the default tab, overriding any selected tab from the
                // arguments, then launches a fetch; the launch result is non-null, so no comment
                // is kept as pending.
                UserActionEventType.OPEN_BLITZ -> {
                    initialize(
                        conversationOptions,
                        Tab.ConversationFilter.DEFAULT_TAB,
                    )
                    launch(block = FetchByIdCoroutine(this, null))
                }

                // Finds the comment by message id in the currently loaded conversation. If the
                // conversation is not loaded yet or the id is unknown, nothing is edited, yet the
                // branch still yields Unit.
                UserActionEventType.EDIT_COMMENT -> {
                    conversationArgs.editCommentInfo?.let { commentInfo ->
                        val messageId: String = commentInfo.messageId
                        getConversationLiveData().value?.commentsMapper?.get(messageId)?.let { comment -> editComment(conversationArgs, comment) }
                    }
                    Unit
                }
                // Opens the report-reasons screen with the default state; missing message or
                // parent ids are passed as empty strings.
                UserActionEventType.REPORT_REASONS -> {
                    navigateTo(
                        ReportReasonSubmitDirection(
                            ReportReasonsArgs(
                                conversationArgs.postId,
                                conversationArgs.conversationOptions,
                                ReportScreenState.Default,
                                conversationArgs.reportReasonsInfo?.messageId.orEmpty(),
                                conversationArgs.reportReasonsInfo?.parentId.orEmpty(),
                                false,
                            ),
                        ),
                    )
                    Unit
                }

                // With no comment in the arguments this branch yields null. The pending check
                // below then finds no comment either, so nothing happens.
                UserActionEventType.COMMENT_CLARITY ->
                    conversationArgs.comment?.let { comment ->
                        navigateTo(
                            CommentClarityDirection(
                                    CommentStatusArguments(
                                        getPostIdOrDefault(),
                                        conversationOptions,
                                        comment.id,
                                        comment.status,
                                    ),
                                ),
                        )
                        Unit
                    }

                // Opens the thread only when a thread comment id was passed; the branch yields
                // Unit either way.
                UserActionEventType.COMMENT_THREAD -> {
                    conversationArgs.threadCommentId?.let {
                        navigateTo(
                            CommentThreadDirection(
                                    CommentThreadArguments(
                                        getPostIdOrDefault(),
                                        conversationOptions,
                                        it,
                                    ),
                                ),
                        )
                    }
                    Unit
                }

                // No user action requested: handledAction stays null.
                null -> null
            }
            // Only when no action took place does the argument's comment become pendingComment,
            // the same field setSelectedComment writes.
            if (handledAction == null) {
                conversationArgs.comment?.let { defaultTabComment ->
                    pendingComment = defaultTabComment
                }
            }
        }
        // Launched in the fragment's lifecycleScope, not the view's, so it runs once per fragment
        // and is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = ConversationStartCoroutine(this, null))
    }

    override fun onDestroy() {
        // Fails if the ad manager was never injected.
        advertisementManager
        super.onDestroy()
    }

    /**
     * Writes the fragment's sortOption and the ad flag before super, under the keys onViewCreated
     * checks.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_SORT_TYPE, sortOption)
        outState.putSerializable(FULL_CONV_AD_CLOSED, isFullConvAdClosed)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs for each new view: restores saved state, configures views and listeners, reports
     * impressions and registers all observers and collectors.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a recreated fragment has a bundle; each key is read only when present.
        savedInstanceState?.let {
            if (it.containsKey(SAVED_SORT_TYPE)) {
                // The restored sort option is sent to the view model as
                // OnSavedInstanceStateRestore instead of being written to sortOption.
                getConversationViewModel()
                    .selfAsActionHandler
                    .handleViewAction(
                        OnSavedInstanceStateRestore(
                            if (Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.TIRAMISU
                            ) {
                                // API 33 and above uses the typed getSerializable. Older versions
                                // use the deprecated untyped call and cast it, and casting null
                                // yields null.
                                it.getSerializable(SAVED_SORT_TYPE, OWConversationSortOption::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                OWConversationSortOption::class.java.cast(
                                    it.getSerializable(SAVED_SORT_TYPE),
                                )
                            },
                        ),
                    )
            }
            if (it.containsKey(FULL_CONV_AD_CLOSED)) {
                isFullConvAdClosed = it.getBoolean(FULL_CONV_AD_CLOSED)
            }
        }

        val ctx = requireContext()
        // Inside apply, names like recycler, bannerBinding and listPanel are properties of the
        // ConversationScreenBinding.
        binding.apply {
            // bannerBinding holds the info row, so the row is made visible on every new view.
            bannerBinding.root.isVisible = true
            // Tied to viewLifecycleOwner, so the back callback is removed when this view is
            // destroyed and is not stacked on recreation.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                BackPressedHandler(this@ConversationFragment, 4),
            )
            // Built against the fragment's lifecycle with a compact number formatter for the count
            // and a callback back into this fragment.
            liveIndicatorController = LiveIndicatorController(
                lifecycle,
                liveIndicator,
                CompactNumberFormatter(ctx),
                ConversationCallback(this@ConversationFragment, 4),
            )
            toolbarBinding.titleText.text = getString(R.string.landazo_core_conversation)
            // The pull-to-refresh listener is a CallbackDispatcher holding this fragment.
            refresher.setOnRefreshListener(app.jobs.CallbackDispatcher(this@ConversationFragment, 17))

            // The same adapter instance is attached to each new recycler, so rows survive view
            // recreation. The pagination listener is added here and the shared scroll listener
            // later in restoreScrollPosition.
            recycler.apply {
                addOnScrollListener(PaginationScrollListener(this@ConversationFragment))
                setHasFixedSize(true)
                adapter = conversationAdapter
                // restoreScrollPosition casts to LinearLayoutManager, so this must stay a
                // LinearLayoutManager.
                layoutManager = LinearLayoutManager(ctx)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }

            // The back button is kept in a local because it is also reported as an impression
            // below.
            val backButton = toolbarBinding.backButton
            backButton.setOnClickListener(ConversationClickHandler(this@ConversationFragment, 0))
            (filterArea.content as AppCompatButton)
                .setOnClickListener(ClickHandler(6, this@ConversationFragment, binding))
            (listPanel.contentView as TextView)
                .setOnClickListener(ConversationClickHandler(this@ConversationFragment, 1))
            ((listPanel.content as LayoutVariantBinding).content as ImageView)
                .setOnClickListener(ContextClickHandler(this@ConversationFragment, ctx, 0))
            (bannerBinding.progressBar as SortSpinner) // the info row's binding keeps the spinner in progressBar
                .setSpinnerEventsListener(ConversationActionsHandler(this@ConversationFragment))
            // Tapping the article header is routed to ConversationClickHandler with its own index.
            header.rootView.setOnClickListener(ConversationClickHandler(this@ConversationFragment, 2))

            // One callback serves both community question panels; CommunityQuestionClickHandler's
            // second argument tells them apart.
            val communityQuestionClick = ConversationCallback(this@ConversationFragment, 5)
            panelBottom.rootView.setOnClickListener(
                CommunityQuestionClickHandler(communityQuestionClick, 0),
            )
            panelTop.rootView.setOnClickListener(
                CommunityQuestionClickHandler(communityQuestionClick, 1),
            )

            // Ordinal 1 shows the regular community question, ordinal 2 the compact one (no style given: the regular style).
            when (((conversationOptions.conversationStyle ?: RegularMode.INSTANCE) as RegularMode).communityQuestionsStyle.ordinal) {
                1 -> reportViewImpression(
                    panelBottom.contentView as TextView,
                    LoginPromptSource.COMMUNITY_QUESTION_TEXT_VIEW,
                )
                2 -> reportViewImpression(
                    panelTop.contentView as TextView,
                    LoginPromptSource.COMMUNITY_QUESTION_TEXT_VIEW,
                )
            }
            // Both guidelines texts get the same empty-state source.
            reportViewImpression(tabsA.guidelinesText, LoginPromptSource.EMPTY_STATE_READ_ONLY_TEXT_VIEW)
            reportViewImpression(
                tabsB.guidelinesText,
                LoginPromptSource.EMPTY_STATE_READ_ONLY_TEXT_VIEW,
            )
            // The impression reports send a CustomizeView action to the view model for each view,
            // including the back button and toolbar.
            reportViewImpression(listPanel.root, LoginPromptSource.CONVERSATION_FOOTER_VIEW)
            reportViewImpression(counterText, LoginPromptSource.LOGIN_PROMPT_TEXT_VIEW)
            reportViewImpression(
                footerPanel.contentView as TextView,
                LoginPromptSource.READ_ONLY_TEXT_VIEW,
            )
            reportViewImpression(
                listPanel.contentView as TextView,
                LoginPromptSource.SAY_CONTROL_IN_CONVERSATION_TEXT_VIEW,
            )
            reportViewImpression(toolbarBinding.titleText, LoginPromptSource.NAVIGATION_TITLE_TEXT_VIEW)
            reportViewImpression(backButton, LoginPromptSource.NAVIGATION_BACK_IMAGE_VIEW)
            reportViewImpression(toolbarBinding.root, LoginPromptSource.NAVIGATION_TOOLBAR_VIEW)
            (bannerBinding.arrow as OnlineViewingUsersCounterView) // and the online users' counter in arrow
                .bindViewModel(getConversationViewModel().selfAsStateHandler.paginationState)
            e11.o(counterText)
        }

        // The activity and state handler are read once; the observers below hold them for this
        // view.
        val activity = requireActivity()
        val stateHandler = getConversationViewModel().selfAsStateHandler
        observe(stateHandler.commentCountLiveData, ConversationViewObserver(this, binding, 2))
        observe(stateHandler.brandNameLiveData, ConversationEventHandler(this, 7))
        observe(stateHandler.errorLiveData, ConversationStateObserver(binding, activity, this))
        observe(stateHandler.configLiveData, ConversationEventHandler(this, 8))
        // Registered on viewLifecycleOwner, so it is dropped with the view and re-registered on
        // recreation without duplicates.
        stateHandler.getConversationLiveData().observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(ConversationErrorHandler(stateHandler, 2)),
        )
        // Hands this fragment to the state handler so it can follow the lifecycle itself.
        stateHandler.observeLifecycle(this)
        observe(stateHandler.errorTypeLiveData, ConversationStateObserver(this, activity, binding))
        observe(stateHandler.communityGuidelinesLiveData, ConversationEventHandler(this, 9))
        observe(stateHandler.notificationLiveData, ActivityStateObserver(activity, 3))
        observe(stateHandler.communityQuestionLiveData, ConversationEventHandler(this, 10))
        observe(stateHandler.navigationLiveData, ConversationViewObserver(binding, this))
        observe(stateHandler.conversationStateLiveData, ConversationStateObserver(binding, this, activity, 0))
        observe(stateHandler.toastLiveData, ActivityStateObserver(activity, 0))
        // The list's rows (ConversationObserver kind 0: the comments, then the full-conversation ad marker).
        stateHandler.commentsMediator.observe(viewLifecycleOwner, layoutChangeListener)
        // The conversation state and clicked-comment positions go to further ConversationObserver
        // instances, all tied to the view lifecycle.
        stateHandler.conversationState.observe(viewLifecycleOwner, ConversationObserver(this, 1))
        stateHandler.clickedCommentPositionEventLiveData.observe(viewLifecycleOwner, ConversationObserver(this, 2))
        // Sort options pass through LiveDataObserverAdapter to the view observer that updates the
        // binding.
        stateHandler.sortOptionsState.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(ConversationViewObserver(this, binding, 0)),
        )
        observe(stateHandler.extractDataLiveData, ConversationViewObserver(this, binding, 1))
        observe(stateHandler.loadingLiveData, ConversationEventHandler(this, 1))
        observe(stateHandler.realtimeLiveData, ConversationEventHandler(this, 2))
        observe(stateHandler.realTimeAvailabilityLiveData, ConversationEventHandler(this, 3))
        observe(stateHandler.profileLiveData, ConversationActivityObserver(this, activity, 0))
        observe(stateHandler.dialogData, ActivityStateObserver(activity, 1))
        observe(stateHandler.messageLiveData, ConversationEventHandler(this, 4))
        observe(stateHandler.shareLiveData, ConversationActivityObserver(activity, this))
        observe(stateHandler.errorMessageLiveData, ConversationStateObserver(binding, this, activity, 1))
        observe(stateHandler.commentMenuLiveData, ConversationActivityObserver(this, activity, 2))
        observe(stateHandler.closeLiveData, ActivityStateObserver(activity, 2))
        observe(stateHandler.adsLiveData, ConversationActionObserver(binding, 1))
        observe(stateHandler.loginRequiredLiveData, ConversationEventHandler(this, 5))
        // Ad results come from the ad manager started in onCreate, not from the state handler.
        observe(advertisementManager.adLiveData, ConversationEventHandler(this, 6))
        // The adapter learns who the reader is (as the thread screen's does): the reader's own rows show their moderation status.
        // Observed through userMediator, which then holds the reader that isUserRegistered reads (votes, mute).
        observe(stateHandler.userMediator) { user -> (user as? landaZo.core.domain.model.User)?.id?.let { conversationAdapter.setCurrentUserId(it) } }

        // The Java coroutine blocks are suspend lambdas (SuspendLambda of arity 2) that Kotlin sees as classes.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        repeatCollectOnStarted(stateHandler.eventFlow, ConversationInitCoroutine(this, null) as suspend (Any) -> Unit)
        // Each filter tabs flow (selected tab, tab clicks and the tab list) feeds its own
        // coroutine handler holding this fragment.
        repeatCollectOnStarted(sortViewModel.selectedTab, ConversationFilterCoroutine(this, null) as suspend (Any?) -> Unit)
        repeatCollectOnStarted(sortViewModel.tabClickEvents, ConversationFilterChangeCoroutine(this, null) as suspend (Any?) -> Unit)
        repeatCollectOnStarted(sortViewModel.tabs, ConversationCommentsCoroutine(this, null) as suspend (Any?) -> Unit)
        // Uses the fragment's lifecycleScope, so one refresh coroutine is launched per view
        // creation and runs until the fragment is destroyed.
        lifecycleScope.launch(block = ConversationRefreshCoroutine(this, null))

        // The tabs are made visible and bound to the fragment-scoped sortViewModel before the
        // arguments are bound.
        binding.filterTabs.isVisible = true
        binding.filterTabs.bindViewModel(sortViewModel)
        // Built from the post id, options and the tab list and selection passed in the
        // conversation arguments.
        val tabsArgs = FilterTabsArguments(
            conversationArgs.postId,
            conversationOptions,
            conversationArgs.filterTabs,
            conversationArgs.selectedFilterTab,
            true,
        )
        binding.filterTabs.bind(tabsArgs)
    }

    /**
     * Stores the comment as the view model's pendingComment; with reload set, onViewReady is
     * called on the action handler to process it immediately.
     */
    fun setSelectedComment(comment: Comment, reload: Boolean) {
        getConversationViewModel().selfAsActionHandler.pendingComment = comment
        if (reload) {
            getConversationViewModel().selfAsActionHandler.onViewReady()
        }
    }
}
