/*
 * Builds and runs a comment preview panel for one post, driven by a ConversationViewModel.
 * getViewBinding inflates a single layout that holds a compact and a regular variant and assembles
 * binding objects from it by hand. onCreate reads the required arguments, starts ad loading,
 * primes the view model and builds the comments adapter. onViewCreated then connects LiveData
 * observers, click listeners and that adapter to the regular variant. The start/stop and
 * resume/pause callbacks add and remove visibility, height and scroll listeners in pairs, and two
 * methods marked for JavaScript access show or hide the web ad frame.
 */
package landaZo.core.presentation.flow.lorrazo

import app.comments.ui.CommentsAdapter
import ads2.BannerAdManager
import analytics.BiDataStore
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import functions.Supplier
import app.lorrazo.OnBlitzViewClicked
import com.cellit.cellitnews.wrgb.R
import com.google.android.gms.internal.ads.e11
import app.login.LoginPromptSource
import app.ui.binding.LoaderCardBinding as CommunityGuidelinesCompactBinding
import app.ui.binding.ItemRadioTextBinding as FooterBinding
import app.ui.binding.ReplyLinesBinding as HeaderBinding
import app.ui.binding.IconTextRowBinding
import app.ui.binding.AdditionalInfoBinding as ItemLayoutBinding
import app.ui.binding.ConversationInfoBinding as PreConversationCompactBinding
import app.ui.binding.LorraZoBinding as PreConversationRegularBinding
import databinding.PreConversationRootBinding
import app.ui.binding.CommunityGuidelinesBinding as TextRowBinding
import app.ui.binding.LayoutVariantBinding as ViewGroupBinding
import app.lorrazo.CustomizeView
import app.ads.inject.CoreComponent
import app.ads.inject.SpotAdsComponent
import events.DestroyViewEvent
import events.PauseEvent
import events.ResumeEvent
import app.filtertabs.Arguments2 as FilterTabsArguments
import app.filtertabs.FilterTabsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.ViewBindingObserver
import app.lorrazo.ConversationViewModelProperty as CommentsAdapterAction
import app.lorrazo.LorraZoFunction as CommentsAdapterCallback
import app.lorrazo.ConversationViewModel
import app.lorrazo.ConversationFilterHandler as FilterTabsEventBlock
import app.lorrazo.OnViewVisibilityChanged
import app.lorrazo.LorraZoRef
import app.lorrazo.LifecycleEvent
import app.lorrazo.LorraZoArguments
import app.lorrazo.LorraZoUpdater as LorraZoBindingObserver
import app.lorrazo.LorraZoClickListener
import app.lorrazo.LorraZoLayoutListener
import app.lorrazo.LorraZoObserver
import app.lorrazo.LorraZoScrollListener
import app.lorrazo.LorraZoUpdater
import app.lorrazo.LorraZoViewUpdater as RegularBindingObserver
import app.lorrazo.WebAdCleanupCoroutine
import app.lorrazo.FetchArticleBlock
import app.lorrazo.FilterTabsStateBlock
import landazo.core.preferences.CacheKey as PreferenceKey
import landaZo.core.domain.model.Logo
import landaZo.core.sample.ui.base.BaseFragment
import landaZo.core.view.LiveIndicatorLayout
import landaZo.core.view.LorraZoConstraintLayout
import landaZo.core.view.filtertabs.FilterTabsView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView
import landaZo.core.view.`ViewExtKt$staticVertical$1` as staticVertical
import style.FullPreConversationStyle
import app.ui.CompactNumberFormatter
import utils.collectWithLifecycle
import app.lorrazo.SendReadingStateJob as ReadingTimeBlock
import app.base.ViewModelTasks.launch as launchInViewModel
import kotlinx.coroutines.CoroutineScope
import app.live.indicator.LiveIndicatorController

/**
 * The view model class passed to BaseFragment must match the first type argument, because the base
 * class receives it as its lookup key for the view model.
 */
class LorraZoFragment :
    BaseFragment<ConversationViewModel, PreConversationRootBinding>(ConversationViewModel::class.java) {
    companion object {
        /** Read by the merged click class (kinds 8 and 9) before it acts; no other use. */
        @JvmField val k0 = 0
    }


    /**
     * Created in onViewCreated with the fragment's own lifecycle, not the view's, and stays null
     * before that.
     */
    var liveIndicatorController: LiveIndicatorController? = null
    /**
     * It is read only in onDestroyView, where the safe call skips removing the JavaScript
     * interface while it is null.
     */
    var webView: WebView? = null
    /**
     * Set once in onCreate from the argument theme, so it does not follow later theme changes
     * while the fragment lives.
     */
    var isDarkMode = false
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException, which
     * matters for any callback that could run before onCreate.
     */
    lateinit var args: LorraZoArguments
    /**
     * Assigned in inject from the ads component; onCreate and onViewCreated both read it.
     */
    lateinit var advertisementManager: BannerAdManager
    /**
     * Built in onCreate, attached to the list in onViewCreated and set back to null in
     * onDestroyView, so the fragment no longer holds it after its view is gone.
     */
    var commentsAdapter: CommentsAdapter? = null
    val visibleRect = Rect()
    /**
     * The lambda reads viewModelFactory only on first access of value, so inject must have set the
     * factory before onViewCreated touches this property.
     */
    val filterTabsViewModelLazy: Lazy<FilterTabsViewModel> =
        viewModels { viewModelFactory }

    /**
     * The number picks the listener's behaviour. Each instance is kept in a field because
     * ViewTreeObserver removes listeners by identity, and a new instance would never match the one
     * that was added.
     */
    val onScrollChangedListener = LorraZoScrollListener(this, 0)
    /**
     * The ad-frame pair (this one and onGlobalLayoutListener) is removed together by
     * checkPublisherAdLoaded.
     */
    val onScrollChangedListenerAd = LorraZoScrollListener(this, 1)
    val onGlobalLayoutListener = LorraZoLayoutListener(this, 0)
    /**
     * The web-frame pair (this one and onGlobalLayoutListenerWeb) is removed together by
     * checkWebView.
     */
    val onScrollChangedListenerWeb = LorraZoScrollListener(this, 2)
    val onGlobalLayoutListenerWeb = LorraZoLayoutListener(this, 1)

    @JavascriptInterface
    fun showWebView() {
        // Returns at once when no binding exists, so no coroutine is launched after the view is
        // gone.
        mBinding ?: return
        // The binding is checked again inside the coroutine because the view may be destroyed
        // between the call and the coroutine running on the main thread.
        lifecycleScope.launch(Dispatchers.Main) { mBinding ?: return@launch; (binding as PreConversationRootBinding).bindingRegular.rightFrame.visibility = View.VISIBLE }
    }

    /**
     * It is also called directly from onPause, so the web ad frame is cleaned up on every pause,
     * not only when script asks for it.
     */
    @JavascriptInterface
    fun hideWebView() {
        mBinding ?: return
        // The cleanup work lives in WebAdCleanupCoroutine, and the cast adapts it to the block
        // type that launch expects.
        lifecycleScope.launch(Dispatchers.Main, block = WebAdCleanupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Detaches both ad-frame listeners from the frame's ViewTreeObserver. Removing a listener that
     * was never added has no effect, so repeated calls do no harm.
     */
    fun checkPublisherAdLoaded(mPublisherAdView: FrameLayout) {
        mPublisherAdView.viewTreeObserver?.removeOnScrollChangedListener(onScrollChangedListenerAd)
        mPublisherAdView.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Does the same for the web-frame listeners on the frame passed in; onPause passes rightFrame.
     */
    fun checkWebView(mWebView: FrameLayout) {
        mWebView.viewTreeObserver?.removeOnScrollChangedListener(onScrollChangedListenerWeb)
        mWebView.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListenerWeb)
    }

    /**
     * Resolves dark mode again from the current options on every call instead of using isDarkMode.
     * It then hands the view and its prompt source to the view model as a CustomizeView event.
     */
    fun urlLink(view: View, source: LoginPromptSource) {
        val isDarkModeEnabled = conversationOptions.theme.isDarkModeEnabled(requireContext())
        viewModel.handleEvent(CustomizeView(view, source, isDarkModeEnabled))
    }

    /**
     * Each lookup goes through child(), so a missing id fails here with the id's resource name
     * instead of later with a bare null. Each cast to a concrete layout class throws
     * ClassCastException if the XML root of that include uses another type.
     */
    override fun getViewBinding(owInflater: LayoutInflater): PreConversationRootBinding {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // resolved against any parent at inflation time.
        val view = owInflater.inflate(R.layout.landazo_core_fragment_lorrazo, null, false)

        // Lookups are scoped to the nearest include. Ids such as landazo_core_icon and
        // landazo_core_textview occur in several rows, and a search from the wrong parent would
        // return the first match in another row.
        val compactView = view.child<View>(R.id.bindingCompact)
        val lorraZoContainer =
            compactView.child<LorraZoConstraintLayout>(R.id.lorraZoContainer)
        val itemBody = compactView.child<ViewFlipper>(R.id.landazo_core_item_body)
        val itemEmptyView = compactView.child<View>(R.id.landazo_core_item_empty)
        // This is the same icon id looked up later under itemEndedView, and each search finds the
        // copy inside its own row.
        val itemEmptyIcon = itemEmptyView.child<ImageView>(R.id.landazo_core_icon)
        val itemEmptyText = itemEmptyView.child<TextView>(R.id.landazo_core_textview)
        val itemEmpty = IconTextRowBinding(itemEmptyView as LinearLayout, itemEmptyIcon, itemEmptyText, 2)
        val itemEndedView = compactView.child<View>(R.id.landazo_core_item_ended)
        val itemEndedIcon = itemEndedView.child<ImageView>(R.id.landazo_core_icon)
        val itemEndedText = itemEndedView.child<TextView>(R.id.landazo_core_textview)
        val itemEnded = IconTextRowBinding(itemEndedView as LinearLayout, itemEndedIcon, itemEndedText, 3)
        val itemErrorView = compactView.child<View>(R.id.landazo_core_item_error)
        val itemErrorButton =
            itemErrorView.child<Button>(R.id.landazo_core_item_pre_conversation_error_button)
        val itemErrorImage =
            itemErrorView.child<ImageView>(R.id.landazo_core_item_pre_conversation_error_image)
        val itemErrorText =
            itemErrorView.child<TextView>(R.id.landazo_core_item_pre_conversation_error_text)
        val itemError =
            ItemLayoutBinding(itemErrorView as ConstraintLayout, itemErrorButton, itemErrorImage, itemErrorText, 4)
        val headerCompactView = compactView.child<View>(R.id.landazo_core_item_header_compact)
        val headerCompactArrow = headerCompactView.child<ImageView>(R.id.landazo_core_arrow)
        val headerCompactOnlineUsers =
            headerCompactView.child<OnlineViewingUsersCounterView>(R.id.landazo_core_online_viewing_users)
        val headerCompactCommentsCount =
            headerCompactView.child<TextView>(R.id.landazo_core_text_comments_count)
        val headerCompactText = headerCompactView.child<TextView>(R.id.landazo_core_text_view)
        val headerCompact = HeaderBinding(
            headerCompactView as ConstraintLayout,
            headerCompactArrow,
            headerCompactOnlineUsers,
            headerCompactCommentsCount,
            headerCompactText,
            2,
        )
        val itemImageView = compactView.child<View>(R.id.landazo_core_item_image)
        // Avatar rows are bound by a helper that takes the avatar include's root and finds its
        // children itself.
        val itemImageAvatar = ViewGroupBinding.bindAvatar(itemImageView.child<View>(R.id.avatar))
        val itemImageIcon = itemImageView.child<ImageView>(R.id.landazo_core_icon)
        val itemImageText = itemImageView.child<TextView>(R.id.landazo_core_textview)
        val itemImage =
            ItemLayoutBinding(itemImageView as LinearLayout, itemImageAvatar, itemImageIcon, itemImageText, 6)
        val itemTextView = compactView.child<View>(R.id.landazo_core_item_text)
        val itemTextAvatar = ViewGroupBinding.bindAvatar(itemTextView.child<View>(R.id.avatar))
        val itemTextText = itemTextView.child<TextView>(R.id.landazo_core_textview)
        val itemText = ViewGroupBinding(itemTextView as LinearLayout, itemTextAvatar, itemTextText, 9)
        // Combines every compact row binding. The argument order must follow the constructor's
        // parameter order, since several parameters share a type.
        val compact = PreConversationCompactBinding(
            compactView as FrameLayout,
            lorraZoContainer,
            itemBody,
            itemEmpty,
            itemEnded,
            itemError,
            headerCompact,
            itemImage,
            itemText,
        )

        // The regular variant is the one that all listeners and observers in this class attach to;
        // the compact binding is only built here.
        val regularView = view.child<View>(R.id.bindingRegular)
        val guidelinesCompact =
            CommunityGuidelinesCompactBinding.bindCommunityGuidelines(regularView.child<View>(R.id.community_guidelines_compact))
        // Only the presence of the container is required.
        regularView.child<LinearLayout>(R.id.community_guidelines_container)
        val guidelinesRegular =
            TextRowBinding.bind(regularView.child<View>(R.id.community_guidelines_regular))
        val questionCompact =
            ViewGroupBinding.bindCompactCommunityQuestion(regularView.child<View>(R.id.community_question_compact))
        regularView.child<LinearLayout>(R.id.community_question_container)
        // regularContainer is passed twice to the constructor below, so two of the regular
        // binding's fields refer to one view.
        val regularContainer = regularView as LorraZoConstraintLayout
        val showCommentsButton =
            regularView.child<AppCompatButton>(R.id.landazo_core_button_show_comments)
        val filterTabs = regularView.child<FilterTabsView>(R.id.landazoCoreFilterTabs)
        val footerView = regularView.child<View>(R.id.landazo_core_footer)
        val footerArrow = footerView.child<View>(R.id.landazo_core_arrow)
        val footerLogo = footerView.child<ImageView>(R.id.landazo_core_logo)
        val footerSeparator = footerView.child<View>(R.id.landazo_core_separator)
        val footerBrand = footerView.child<TextView>(R.id.landazo_core_text_brand)
        val footerPowered = footerView.child<TextView>(R.id.landazo_core_text_powered)
        val footerPrivacy = footerView.child<TextView>(R.id.landazo_core_text_privacy)
        val footerTerms = footerView.child<TextView>(R.id.landazo_core_text_terms)
        val footer = FooterBinding(
            footerView as LinearLayout,
            footerArrow,
            footerLogo,
            footerSeparator,
            footerBrand,
            footerPowered,
            footerPrivacy,
            footerTerms,
        )
        val communityQuestion =
            ViewGroupBinding.bindCommunityQuestion(regularView.child<View>(R.id.landazo_core_item_community_question))
        val headerView = regularView.child<View>(R.id.landazo_core_item_header)
        val headerOnlineUsers =
            headerView.child<OnlineViewingUsersCounterView>(R.id.landazo_core_online_viewing_users)
        val headerCommentsCount = headerView.child<TextView>(R.id.landazo_core_text_comments_count)
        val headerText = headerView.child<TextView>(R.id.landazo_core_text_view)
        val header =
            ItemLayoutBinding(headerView as ConstraintLayout, headerOnlineUsers, headerCommentsCount, headerText, 5)
        val addComment =
            ViewGroupBinding.bindWriteComment(regularView.child<View>(R.id.landazo_core_layout_add_comment))
        val error = ViewGroupBinding.bindError(regularView.child<View>(R.id.landazo_core_layout_error))
        val realTime = regularView.child<LiveIndicatorLayout>(R.id.landazo_core_layout_real_time)
        // Adapter, layout manager and animation settings for this list are applied in
        // onViewCreated, not here.
        val list = regularView.child<RecyclerView>(R.id.landazo_core_list)
        val loginPromptView = regularView.child<View>(R.id.landazo_core_login_prompt_view)
        val loginPromptText = loginPromptView.child<TextView>(R.id.landazo_core_login_prompt_tv)
        val loginPrompt = TextRowBinding(loginPromptView as LinearLayout, loginPromptText, 0)
        val publisherAd = regularView.child<FrameLayout>(R.id.landazo_core_publisher_ad_view)
        val publisherWebAd = regularView.child<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
        val readOnlyDisclaimer =
            ViewGroupBinding.bindImageText(regularView.child<View>(R.id.landazo_core_read_only_disclaimer))
        val regular = PreConversationRegularBinding(
            regularContainer,
            guidelinesCompact,
            guidelinesRegular,
            questionCompact,
            regularContainer,
            showCommentsButton,
            filterTabs,
            footer,
            communityQuestion,
            header,
            addComment,
            error,
            realTime,
            list,
            loginPrompt,
            publisherAd,
            publisherWebAd,
            readOnlyDisclaimer,
        )
        // The root cast requires the layout's top view to be a FrameLayout.
        return PreConversationRootBinding(view as FrameLayout, compact, regular)
    }

    /**
     * The cast throws ClassCastException when the component is not a SpotAdsComponent. Each call
     * takes a fresh factory from the provider.
     */
    override fun inject(coreComponent: CoreComponent) {
        (coreComponent as SpotAdsComponent).apply {
            viewModelFactory = viewModelFactoryProvider.get()
            this@LorraZoFragment.advertisementManager = advertisementManager()
        }
    }

    /**
     * The !! throws NullPointerException if the inner container field is null, and the method
     * needs the binding to exist, so it only works between view creation and view destruction.
     */
    fun lorraZoLayout(): LorraZoConstraintLayout {
        conversationOptions.lorraZoStyle
        return (binding as PreConversationRootBinding).bindingRegular.preRootInner!!
    }

    /**
     * Work on the view model happens here, before any view exists, so the values posted below are
     * waiting when observers attach in onViewCreated.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A fragment without LorraZoArguments cannot start; this fails fast with
        // IllegalArgumentException.
        args = getArgs<LorraZoArguments>()
            ?: throw IllegalArgumentException("No arguments provided")
        val theme = args.conversationOptions.theme
        isDarkMode = theme.isDarkModeEnabled(requireContext())

        val advertisementManager = advertisementManager

        val article = args.conversationOptions.article
        // A missing article or article URL becomes an empty string, so loadAd always gets a
        // non-null URL.
        advertisementManager.loadAd(args.postId, article?.url ?: "")

        val readingEventHelper = viewModel
        readingEventHelper.conversationOptions = args.conversationOptions
        // init receives the post id before any of the calls below that read the post's state.
        readingEventHelper.init(args.postId)
        // Removing the stored reading time before ReadingTimeBlock starts means the job never
        // reads a value left from an earlier screen.
        readingEventHelper.readingEventHelper.prefs.remove(PreferenceKey.CONVERSATION_READING_TIME)
        launchInViewModel(readingEventHelper, ReadingTimeBlock(readingEventHelper))
        val options = readingEventHelper.conversationOptions
        readingEventHelper.conversationOptions = options
        // (the options are read where they are used; nothing else to apply)
        BiDataStore.customBiData = options.customBiData
        readingEventHelper.updateArticleData(options.article)
        val url = options.article?.url
        // The article is fetched only when a URL exists; with no URL only updateArticleData runs,
        // with a null or URL-less article.
        if (url != null) {
            launchInViewModel(readingEventHelper, FetchArticleBlock(readingEventHelper, url))
        }
        // postValue delivers on the main thread later, and LiveData keeps the last value, so the
        // observer added in onViewCreated still receives it.
        readingEventHelper.channelStateLiveData.postValue(options.lorraZoStyle)
        val resourceProvider = readingEventHelper.resourceProvider
        // The logo drawable and label both come from the resource provider's context, not the
        // fragment's, so they follow that context's configuration.
        readingEventHelper.logoLiveData.postValue(
            Logo(
                ContextCompat.getDrawable(resourceProvider.context, R.drawable.landazo_core_openweb_logo),
                resourceProvider.getString(R.string.landazo_core_openweb),
            )
        )
        // Applies the sort option that is already stored and replays the current user, so the view
        // model's sort and user state are set before any observer attaches.
        readingEventHelper.applySortOption(readingEventHelper.getSortOption())
        readingEventHelper.onUserChanged(readingEventHelper.currentUser())

        args.conversationOptions.lorraZoStyle
        // The callback and action objects carry small kind numbers, and each number selects which
        // fragment or view model operation that slot triggers.
        commentsAdapter =
            CommentsAdapter(
                CommentsAdapterCallback(this, 0),
                args.conversationOptions,
                null,
                viewModel,
                CommentsAdapterCallback(viewModel, 1),
                CommentsAdapterAction(viewModel, 0),
                null,
                CommentsAdapterAction(viewModel, 1),
                CommentsAdapterAction(viewModel, 2),
            )
    }

    /**
     * DestroyViewEvent is sent before super.onDestroyView, while the binding still exists.
     */
    override fun onDestroyView() {
        viewModel.handleEvent(LifecycleEvent(DestroyViewEvent))
        commentsAdapter = null
        // The name must match the one under which the interface was added, or the WebView keeps a
        // reference to this fragment.
        webView?.removeJavascriptInterface("LandaZo_Android_JS")
        // Reading the property fails fast if the manager was never injected.
        advertisementManager
        super.onDestroyView()
    }

    /**
     * Undoes what onResume added: the scroll listener is removed from the same button's
     * ViewTreeObserver it was added to.
     */
    override fun onPause() {
        super.onPause()
        viewModel.handleEvent(LifecycleEvent(PauseEvent))
        conversationOptions.lorraZoStyle
        (binding as PreConversationRootBinding).bindingRegular.button.viewTreeObserver
            .removeOnScrollChangedListener(onScrollChangedListener)
        checkPublisherAdLoaded((binding as PreConversationRootBinding).bindingRegular.leftFrame)
        checkWebView((binding as PreConversationRootBinding).bindingRegular.rightFrame)
        // Hides the web ad on every pause through the same cleanup path that script can trigger.
        hideWebView()
        val conversationLiveData = viewModel.conversationLiveData
        // removeObservers(this) drops only observers whose owner is the fragment itself; observers
        // tied to another owner remain.
        conversationLiveData.removeObservers(this)
        val sortOptionLiveData = viewModel.sortValueLiveData
        sortOptionLiveData.removeObservers(this)
    }

    /**
     * Reading time restarts only if the layout has already reported itself visible; otherwise the
     * visibility listener set in onStart takes over when it becomes visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleEvent(LifecycleEvent(ResumeEvent))
        val readingEventHelper = viewModel
        if (lorraZoLayout().visibilityNotified) {
            val readingTimeTracker = readingEventHelper.readingEventHelper
            // The tracker is updated first, then a fresh start timestamp is saved in milliseconds,
            // so the next measured interval starts at this resume.
            readingTimeTracker.trackReadingTime()
            val currentTimeMillis = System.currentTimeMillis()
            readingTimeTracker.prefs.save(
                PreferenceKey.START_CONVERSATION_READING_TIME,
                currentTimeMillis,
                true,
            )
        }
        conversationOptions.lorraZoStyle
        val visibilityHelper = viewModel
        val isFullyVisible =
            (binding as PreConversationRootBinding).bindingRegular.preRootInner.visibilityNotified
        // Sends the current visibilityNotified flag to the view model as the second value of
        // OnViewVisibilityChanged.
        visibilityHelper.handleEvent(OnViewVisibilityChanged(false, isFullyVisible))
        (binding as PreConversationRootBinding).bindingRegular.button.viewTreeObserver
            .addOnScrollChangedListener(onScrollChangedListener)
    }

    /**
     * container and lorraZoLayout() read the same object. Both listeners set here are
     * cleared again in onStop.
     */
    override fun onStart() {
        // Listeners are attached here rather than in onViewCreated so that onStop can clear them
        // each time the fragment leaves the screen.
        super.onStart()
        conversationOptions.lorraZoStyle
        val container = (binding as PreConversationRootBinding).bindingRegular.preRootInner!!
        container.setLayoutVisibilityListener(LorraZoRef(this))
        val reactNativeListener = viewModel.reactNativeView
        // A height reporter is set only when the view model has one; otherwise the layout keeps
        // whatever it had, which onStop resets to null.
        if (reactNativeListener != null) {
            lorraZoLayout().heightReporter = reactNativeListener
        }
    }

    /**
     * Clearing both fields releases the fragment and view model references the layout held while
     * started. The layout's own scroll listener is removed from its ViewTreeObserver.
     */
    override fun onStop() {
        super.onStop()
        lorraZoLayout().run {
            layoutVisibilityListener = null
            heightReporter = null
            viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        }
    }

    /**
     * Observers take a kind number that selects which view or event each update is applied to. The
     * same kind number can appear once with each observer class.
     */
    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)

        // The ad observer is registered first, before the view model observers, so an ad already
        // loaded in onCreate reaches the views early.
        observe(advertisementManager.adLiveData, LorraZoObserver(this, 3))
        val stateHelper = viewModel
        // This observer is registered with the fragment itself as owner, so it stays active until
        // the fragment is destroyed, not just its view.
        // The screen items' mediator runs ConversationLoadHandler only while it is observed.
        stateHelper._screenItems.observe(
            this,
            androidx.lifecycle.Observer<Any?> { },
        )
        // Lets the view model follow this fragment's lifecycle in addition to the explicit
        // LifecycleEvent calls.
        viewModel.observeLifecycle(this)

        observe(viewModel.configLiveData, LorraZoObserver(this, 4))
        observe(viewModel._urlEvents, LorraZoObserver(this, 5))
        observe(viewModel.conversationLiveData, LorraZoObserver(this, 6))
        observe(viewModel.userLiveData, LorraZoObserver(this, 7))
        observe(viewModel.commentsLiveData, LorraZoObserver(this, 8))
        observe(viewModel.errorTypeLiveData, LorraZoObserver(this, 9))
        observe(viewModel.badRequestFlagLiveData, LorraZoObserver(this, 10))
        observe(viewModel.dialogData, LorraZoObserver(this, 11))
        observe(viewModel.shareLiveData, LorraZoObserver(this, 0))
        observe(viewModel.navigationLiveData, LorraZoObserver(this, 1))
        observe(viewModel._isLoadingLiveData, LorraZoObserver(this, 2))

        conversationOptions.lorraZoStyle
        (binding as PreConversationRootBinding).bindingRegular.preRoot.visibility = View.VISIBLE

        (binding as PreConversationRootBinding).bindingRegular?.run {
            val addComment = panelC
            (addComment.contentView as TextView).setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 3)
            )
            ((addComment.content as ViewGroupBinding).content as ImageView).setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 4)
            )
            // The show-comments button and panelB both get kind 10, so tapping either one runs the
            // same action.
            button.setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 10)
            )
            val footer = itemBinding
            footer.landazoCoreTextTerms.setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 5)
            )
            footer.landazoCoreTextPrivacy.setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 6)
            )
            footer.landazoCoreLogo.setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 7)
            )
            footer.landazoCoreTextBrand.setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 8)
            )
            // The error panel's button gets kind 9, which the companion's k0 note covers.
            val error = panelD
            (error.content as AppCompatButton).setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 9)
            )
            panelB.asLinearLayout().setOnClickListener(
                LorraZoClickListener(this@LorraZoFragment, 10)
            )
            // The supplier, when invoked, sends OnBlitzViewClicked to the view model.
            // CompactNumberFormatter uses the current context to format counts.
            liveIndicatorController =
                LiveIndicatorController(
                    lifecycle,
                    liveIndicator,
                    CompactNumberFormatter(requireContext()),
                    Supplier { viewModel.handleEvent(OnBlitzViewClicked.INSTANCE) },
                )
            val onlineViewingUsers = additionalInfoBinding.layoutView as OnlineViewingUsersCounterView
            val list = recycler
            // The adapter comes from onCreate. After onDestroyView it is null there, so a
            // recreated view gets no adapter until onCreate runs again.
            list.adapter = commentsAdapter
            list.layoutManager = staticVertical(list.context)
            // With nested scrolling off, the list does not pass scroll gestures up to an enclosing
            // scrolling parent, which then handles scrolling of the whole panel.
            list.isNestedScrollingEnabled = false
            // A null item animator makes list updates appear at once, without change animations.
            list.itemAnimator = null
            // Sends a CustomizeView event for the add-comment text with its prompt source, using
            // the dark mode setting at the moment of the call.
            urlLink(
                addComment.contentView as TextView,
                LoginPromptSource.SAY_CONTROL_IN_PRE_CONVERSATION_TEXT_VIEW
            )
            onlineViewingUsers.bindViewModel(viewModel.onlineViewingUsersViewModel)
            e11.o(error.content as AppCompatButton)
            e11.o(footerBinding.guidelinesText)
            // Filter tabs are shown and bound only for FullPreConversationStyle. For other styles
            // they keep their layout visibility, but the collectors at the end of this method
            // still create and read the filter-tab view model.
            if (args.conversationOptions.lorraZoStyle is FullPreConversationStyle) {
                val filterTabsView = filterTabs
                filterTabsView.visibility = View.VISIBLE
                filterTabsView.bindViewModel(filterTabsViewModelLazy.value)
                filterTabsView.bind(
                    FilterTabsArguments(
                        args.postId,
                        args.conversationOptions,
                        null,
                        null,
                        false,
                    )
                )
            }
        }

        // These are read after the run block and feed the observers below, which update the
        // binding's fields.
        val regularBinding = (binding as PreConversationRootBinding).bindingRegular
        val header = regularBinding.additionalInfoBinding
        val footer = regularBinding.itemBinding

        observe(
            viewModel.communityGuidelinesLiveData,
            LorraZoBindingObserver(this, regularBinding, 3)
        )
        observe(viewModel.commentCountLiveData, LorraZoObserver(this, 15))
        observe(viewModel.realTimeAvailabilityLiveData, LorraZoObserver(this, 16))
        // RegularBindingObserver receives only the binding, not the fragment, so it can change
        // views but cannot reach fragment state.
        observe(viewModel.addCommentVisibleLiveData, RegularBindingObserver(regularBinding, 2))
        observe(
            viewModel.adsWebViewData,
            LorraZoBindingObserver(this, regularBinding, 5)
        )
        observe(
            viewModel.guidelinesStyleLiveData,
            LorraZoBindingObserver(this, regularBinding, 6)
        )
        observe(
            viewModel.communityQuestionModelLiveData,
            LorraZoBindingObserver(this, regularBinding, 7)
        )
        observe(viewModel.showCommentsButtonLiveData, RegularBindingObserver(regularBinding, 3))
        observe(
            viewModel.brandColorLiveData,
            LorraZoBindingObserver(this, regularBinding, 8)
        )
        observe(
            viewModel.readOnlyLiveData,
            LorraZoBindingObserver(regularBinding, this, 0)
        )
        observe(
            viewModel.buttonLabelLiveData,
            LorraZoBindingObserver(regularBinding, this, 1)
        )
        observe(viewModel.commentPromptLiveData, RegularBindingObserver(regularBinding, 0))
        observe(
            viewModel.adsLiveData,
            LorraZoBindingObserver(this, regularBinding, 2)
        )
        observe(viewModel.commentMenuLiveData, LorraZoObserver(this, 12))
        observe(viewModel._conversationIntents, LorraZoObserver(this, 13))
        // Shows the Logo posted in onCreate in the footer.
        observe(viewModel.logoLiveData, ViewBindingObserver(footer, 2))
        // Applies the style posted to channelStateLiveData in onCreate to the header.
        observe(viewModel.channelStateLiveData, ViewBindingObserver(header, 3))
        observe(viewModel.realtimeLiveData, LorraZoObserver(this, 14))
        observe(viewModel.hideAvatarLiveData, RegularBindingObserver(regularBinding, 1))
        observe(
            viewModel.loginPromptLiveData,
            LorraZoBindingObserver(this, regularBinding, 4)
        )
        // Both flows are collected while the fragment's lifecycle allows, and both read the same
        // lazily created filter-tab view model.
        collectWithLifecycle(this, filterTabsViewModelLazy.value.tabClickEvents, FilterTabsEventBlock(this, null))
        collectWithLifecycle(this, filterTabsViewModelLazy.value.tabs, FilterTabsStateBlock(this))
    }

    /**
     * findChildViewById searches the receiver's descendants, not the receiver itself. On a miss
     * the exception text names the id, for example "Missing required view with ID:
     * <package>:id/landazo_core_list".
     */
    private inline fun <reified T : View> View.child(@IdRes id: Int): T {
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
