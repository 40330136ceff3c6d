/*
 * Shows a user's profile screen. It takes dependencies from a shared component, inflates the
 * layout and checks that each required view is present, then connects clicks and scroll events to
 * ProfileViewModel and copies each of its LiveData values onto a view. Data moves one way: the
 * view model publishes text, drawables, visibility ints and the post list, and observers write
 * them into the binding, while user actions go back as view-model calls. onCreate assigns binding
 * and postsAdapter before init() runs, because init() reads both. Loading starts only after every
 * observer is registered, and only when the intent carries a user id.
 */
package landaZo.core.presentation.flow.profile

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cellit.cellitnews.wrgb.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.ui.binding.LabelRowBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.ProfileContentBinding
import app.profile.PostsAdapter
import app.profile.ProfileFollowUpdater
import app.profile.ProfileSwitchAction
import app.profile.ProfileTextUpdater
import profile.ProfilePopupViewModel
import app.profile.ProfileViewModel
import app.ads3.ChatSessionObserver
import app.ads.inject.SpotAdsComponent
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.view.UserOnlineIndicatorView
import app.ui.LoadMoreScrollListener
import app.ui.setClickableSpans

internal class ProfileActivity : BaseMvvmActivity<ProfileViewModel>(0) {

    /**
     * Null until onCreate builds it from the view model; init() attaches it to the RecyclerView,
     * so it must be assigned before init() is called.
     */
    internal var postsAdapter: PostsAdapter? = null
    /**
     * Null until onCreate assigns it; init() and every observer dereference it with !!, so
     * touching any of them before that assignment throws NullPointerException.
     */
    internal var binding: ProfileBinding? = null
    override fun getToolbarType(): ToolbarType = ToolbarType.DEFAULT
    /**
     * Read lazily from the "extra_user_id" intent extra on first access; a missing extra gives
     * null, and then no loading is started at the end of onCreate.
     */
    private val profileId: String? by lazy { intent.getStringExtra("extra_user_id") }
    /**
     * Obtained through ViewModelProvider scoped to this activity, so repeated accesses return one
     * instance; being lazy, it is created on first use in onCreate.
     */
    internal val actionsViewModel: ProfilePopupViewModel by lazy {
        ViewModelProvider(this)[ProfilePopupViewModel::class.java]
    }
    /**
     * The viewModels factory lambda reads viewModelFactory when the view model is first requested,
     * so onCreate assigns viewModelFactory from the component before anything touches the view
     * model.
     */
    private val profileViewModel: ProfileViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): ProfileViewModel = profileViewModel

    /**
     * Applies dark-theme colours, attaches the posts adapter with a vertical LinearLayoutManager
     * and registers the load-more listener; each call adds another scroll listener, so it is
     * called once per onCreate.
     */
    fun init() {
        // Background, content scrim and status-bar scrim all get the same dark colour, so the
        // toolbar keeps one colour while it expands and collapses; outside dark mode the layout's
        // own colours stay.
        if (themeParams.isDarkModeEnabled(this)) {
            binding!!.collapsingToolbar.background = ColorDrawable(themeParams.darkColor)
            binding!!.collapsingToolbar.contentScrim = ColorDrawable(themeParams.darkColor)
            binding!!.collapsingToolbar.statusBarScrim = ColorDrawable(themeParams.darkColor)
            binding!!.coordinator.background = ColorDrawable(themeParams.darkColor)
            // The indicator's outer ring takes the page background colour so it blends with the
            // dark surface around it.
            binding!!.content.onlineIndicator.outerStrokeColor = themeParams.darkColor
        }
        binding!!.recyclerPosts.run {
            adapter = postsAdapter
            layoutManager = LinearLayoutManager(this@ProfileActivity)
        }
        // Paging is left to the view model: the listener only triggers fetchMore, and the adapter
        // receives new pages through the posts observer.
        binding!!.recyclerPosts.addOnScrollListener(LoadMoreScrollListener { viewModel.fetchMore() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts are checked at run time: a logger value that is not a ChatSessionObserver
        // throws ClassCastException, while the nullable cast lets a null graph through and leaves
        // the factory and ad manager unassigned.
        val component = (ChatSessionObserver.logger.value as ChatSessionObserver).dependencyGraph as SpotAdsComponent?
        if (component != null) {
            viewModelFactory = component.viewModelFactoryProvider.get()
            advertisementManager = component.advertisementManager()
        }
        // The dependencies are assigned before super.onCreate, so any base-class setup in onCreate
        // already sees them.
        super.onCreate(savedInstanceState)

        // Bind the inflated layout, failing on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.landazo_core_profile_activity, null, false)
        // Only builds the exception, and each caller throws it; getResourceName turns the id into
        // its resource name for the message and throws Resources.NotFoundException for an unknown
        // id.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Looked up only to confirm it exists; the result is discarded.
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.content)
            ?: throw missingView(view, R.id.content)
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBack)
            ?: throw missingView(view, R.id.ivBack)
        // The layout root is cast directly, so a layout whose root is not a CoordinatorLayout
        // fails here with ClassCastException.
        val coordinator = view as CoordinatorLayout
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.landazo_app_bar)
            ?: throw missingView(view, R.id.landazo_app_bar)

        // Children of the two state views are searched inside each included view rather than the
        // root, so the shared ids (landazo_core_image and both guidelines) resolve to separate
        // views.
        val noPostsView = ViewBindings.findChildViewById<View>(view, R.id.landazo_core_no_posts_view)
            ?: throw missingView(view, R.id.landazo_core_no_posts_view)
        ViewBindings.findChildViewById<ImageView>(noPostsView, R.id.landazo_core_image)
            ?: throw missingView(noPostsView, R.id.landazo_core_image)
        val noPostsText = ViewBindings.findChildViewById<TextView>(noPostsView, R.id.landazo_core_no_posts_text)
            ?: throw missingView(noPostsView, R.id.landazo_core_no_posts_text)
        ViewBindings.findChildViewById<Guideline>(noPostsView, R.id.landazo_core_profile_private_state_guideline_end)
            ?: throw missingView(noPostsView, R.id.landazo_core_profile_private_state_guideline_end)
        ViewBindings.findChildViewById<Guideline>(noPostsView, R.id.landazo_core_profile_private_state_guideline_start)
            ?: throw missingView(noPostsView, R.id.landazo_core_profile_private_state_guideline_start)
        // The constructor receives the root, its label text view and a literal int, and the
        // private-state binding below follows the same shape.
        val noPosts = LabelRowBinding(noPostsView as ConstraintLayout, noPostsText, 0)

        val postsSeparator = ViewBindings.findChildViewById<View>(view, R.id.landazo_core_posts_separator)
            ?: throw missingView(view, R.id.landazo_core_posts_separator)

        val privateStateView = ViewBindings.findChildViewById<View>(view, R.id.landazo_core_private_state_view)
            ?: throw missingView(view, R.id.landazo_core_private_state_view)
        ViewBindings.findChildViewById<ImageView>(privateStateView, R.id.landazo_core_image)
            ?: throw missingView(privateStateView, R.id.landazo_core_image)
        val privateStateText =
            ViewBindings.findChildViewById<TextView>(privateStateView, R.id.landazo_core_private_state_text)
                ?: throw missingView(privateStateView, R.id.landazo_core_private_state_text)
        ViewBindings.findChildViewById<Guideline>(privateStateView, R.id.landazo_core_profile_private_state_guideline_end)
            ?: throw missingView(privateStateView, R.id.landazo_core_profile_private_state_guideline_end)
        ViewBindings.findChildViewById<Guideline>(privateStateView, R.id.landazo_core_profile_private_state_guideline_start)
            ?: throw missingView(privateStateView, R.id.landazo_core_profile_private_state_guideline_start)
        val privateState = LabelRowBinding(privateStateView as ConstraintLayout, privateStateText, 1)

        val contentView =
            ViewBindings.findChildViewById<View>(view, R.id.landazo_core_profile_collapsing_toolbar_content)
                ?: throw missingView(view, R.id.landazo_core_profile_collapsing_toolbar_content)
        val asads = ViewBindings.findChildViewById<TextView>(contentView, R.id.asads)
            ?: throw missingView(contentView, R.id.asads)
        ViewBindings.findChildViewById<Barrier>(contentView, R.id.barrier)
            ?: throw missingView(contentView, R.id.barrier)
        ViewBindings.findChildViewById<Barrier>(contentView, R.id.barrier_button)
            ?: throw missingView(contentView, R.id.barrier_button)
        ViewBindings.findChildViewById<Guideline>(contentView, R.id.guideline)
            ?: throw missingView(contentView, R.id.guideline)
        val contentSeparator = ViewBindings.findChildViewById<View>(contentView, R.id.separator)
            ?: throw missingView(contentView, R.id.separator)
        val badgeText = ViewBindings.findChildViewById<AppCompatTextView>(contentView, R.id.landazo_core_badge_text)
            ?: throw missingView(contentView, R.id.landazo_core_badge_text)
        val followButton = ViewBindings.findChildViewById<Button>(contentView, R.id.landazo_core_button_follow)
            ?: throw missingView(contentView, R.id.landazo_core_button_follow)
        val customMessage =
            ViewBindings.findChildViewById<AppCompatTextView>(contentView, R.id.landazo_core_custom_message)
                ?: throw missingView(contentView, R.id.landazo_core_custom_message)
        val followingText = ViewBindings.findChildViewById<TextView>(contentView, R.id.landazo_core_following_text)
            ?: throw missingView(contentView, R.id.landazo_core_following_text)
        // The same ConstraintLayout is passed twice to ProfileContentBinding, first as the root
        // and again in the eighth position.
        val contentLayout = contentView as ConstraintLayout
        val likesCount = ViewBindings.findChildViewById<TextView>(contentView, R.id.landazo_core_likes_count)
            ?: throw missingView(contentView, R.id.landazo_core_likes_count)
        val likesContainer =
            ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.landazo_core_likes_count_container)
                ?: throw missingView(contentView, R.id.landazo_core_likes_count_container)
        val onlineIndicator =
            ViewBindings.findChildViewById<UserOnlineIndicatorView>(contentView, R.id.landazo_core_online_indicator)
                ?: throw missingView(contentView, R.id.landazo_core_online_indicator)
        val postsAndLikes =
            ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.landazo_core_posts_and_likes_container)
                ?: throw missingView(contentView, R.id.landazo_core_posts_and_likes_container)
        val postsCount = ViewBindings.findChildViewById<TextView>(contentView, R.id.landazo_core_posts_count)
            ?: throw missingView(contentView, R.id.landazo_core_posts_count)
        val textview = ViewBindings.findChildViewById<TextView>(contentView, R.id.landazo_core_textview)
            ?: throw missingView(contentView, R.id.landazo_core_textview)
        val userImage = ViewBindings.findChildViewById<ImageView>(contentView, R.id.landazo_core_user_image)
            ?: throw missingView(contentView, R.id.landazo_core_user_image)
        val userName = ViewBindings.findChildViewById<AppCompatTextView>(contentView, R.id.user_name)
            ?: throw missingView(contentView, R.id.user_name)
        // Arguments are positional; exchanging two same-typed views, such as the TextViews, still
        // compiles but binds the wrong widgets.
        val content = ProfileContentBinding(
            contentLayout, asads, contentSeparator, badgeText, followButton, customMessage, followingText,
            contentLayout, likesCount, likesContainer, onlineIndicator, postsAndLikes, postsCount, textview,
            userImage, userName
        )

        val recyclerPosts = ViewBindings.findChildViewById<RecyclerView>(view, R.id.landazo_core_recycler_posts)
            ?: throw missingView(view, R.id.landazo_core_recycler_posts)
        val stickyPostsCount = ViewBindings.findChildViewById<TextView>(view, R.id.landazo_core_sticky_posts_count)
            ?: throw missingView(view, R.id.landazo_core_sticky_posts_count)
        val collapsingToolbar =
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.landazo_profile_collapsing_toolbar)
                ?: throw missingView(view, R.id.landazo_profile_collapsing_toolbar)
        val userIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.landazo_profile_user_icon)
            ?: throw missingView(view, R.id.landazo_profile_user_icon)
        val userIconLoading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.landazo_profile_user_icon_loading)
            ?: throw missingView(view, R.id.landazo_profile_user_icon_loading)
        ViewBindings.findChildViewById<Toolbar>(view, R.id.landazo_toolbar)
            ?: throw missingView(view, R.id.landazo_toolbar)
        val toolbarTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toolbarTitle)
            ?: throw missingView(view, R.id.toolbarTitle)

        // The coordinator fills both the root and the second slot; the order of the remaining
        // arguments must match the constructor.
        val profileBinding = ProfileBinding(
            coordinator, coordinator, appBar, noPosts, postsSeparator, privateState, content, recyclerPosts,
            stickyPostsCount, collapsingToolbar, userIcon, userIconLoading, toolbarTitle
        )
        binding = profileBinding
        // Content is set only after the binding field is stored, so the observers below can reach
        // the views through it.
        setContentView(profileBinding.root)

        // The adapter holds the view model so the rows can report events back to it; it has to
        // exist before init() attaches it.
        postsAdapter = PostsAdapter(viewModel)
        init()

        binding!!.content.followButton.setOnClickListener {
            viewModel.onFollowButtonClick()
        }
        // AppBarLayout reports verticalOffset as 0 when expanded and -totalScrollRange when
        // collapsed, so with a scroll range of 300 the view model gets pairs from (300, 0) down to
        // (300, -300).
        binding!!.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                viewModel.onAppBarOffsetChanged(appBarLayout.totalScrollRange, verticalOffset)
            }
        )

        // The span text is the profile string resource, and tapping it calls showUser with null.
        binding!!.content.followingText.setClickableSpans(
            arrayOf(Pair(applicationContext.getString(R.string.landazo_core_profile), { _: View -> viewModel.showUser(null) }))
        )
        binding!!.userIcon.setOnClickListener {
            viewModel.onProfileImageClick()
        }
        // This first access creates the popup view model, and its action click is routed to
        // switchAction on the profile view model.
        actionsViewModel.onActionClick = {
            viewModel.switchAction()
        }
        // The action object is constructed and invoked straight away, before the observers are
        // registered.
        ProfileSwitchAction(this, 0)()
        observeLiveData(viewModel.showActionsLiveData, ProfileTextUpdater(this, 25))

        // userName is also observed on the next line, so each change runs both observers, this
        // text assignment first.
        observe(viewModel.userName) { binding!!.content.userName.text = it }
        // The rows' titles name the profile's writer; the writer's image id loads the header's avatar.
        observeLiveData(viewModel.userName, ProfileFollowUpdater(this, 5))
        observeLiveData(viewModel.imageIdLiveData, ProfileTextUpdater(this, 5))
        observe(viewModel.toolbarTitle) { binding!!.toolbarTitle.text = it }
        // submitList gives each emitted list to the adapter, which reconciles it with the rows
        // already shown.
        observe(viewModel.posts) { postsAdapter?.submitList(it) }
        observe(viewModel.userIcon) { binding!!.userIcon.setImageDrawable(it) }
        observe(viewModel.userImage) { binding!!.content.userImage.setImageDrawable(it) }
        observe(viewModel.followButtonText) { binding!!.content.followButton.text = it }
        observe(viewModel.isFollowing) { binding!!.content.followButton.isSelected = it }
        observe(viewModel.noPostsText) { binding!!.noPosts.label.text = it }
        observe(viewModel.privateStateText) { binding!!.privateState.label.text = it }
        observe(viewModel.badgeText) { binding!!.content.badgeText.text = it }
        // Visibility values are written straight into View.visibility, so the view model must emit
        // View.VISIBLE, INVISIBLE or GONE.
        observe(viewModel.badgeVisibility) { binding!!.content.badgeText.visibility = it }
        observe(viewModel.customMessage) { binding!!.content.customMessage.text = it }
        observe(viewModel.customMessageVisibility) { binding!!.content.customMessage.visibility = it }
        observe(viewModel.followButtonVisibility) { binding!!.content.followButton.visibility = it }
        observe(viewModel.followingTextVisibility) { binding!!.content.followingText.visibility = it }
        observe(viewModel.postsCount) { binding!!.content.postsCount.text = it }
        observe(viewModel.likesCount) { binding!!.content.likesCount.text = it }
        observe(viewModel.likesVisibility) { binding!!.content.likesContainer.visibility = it }
        observe(viewModel.postsAndLikesVisibility) { binding!!.content.postsAndLikes.visibility = it }
        observe(viewModel.onlineIndicatorVisibility) { binding!!.content.onlineIndicator.visibility = it }
        observe(viewModel.asAdsVisibility) { binding!!.content.asads.visibility = it }
        observe(viewModel.separatorVisibility) { binding!!.content.separator.visibility = it }
        observe(viewModel.stickyPostsCount) { binding!!.stickyPostsCount.text = it }
        observe(viewModel.stickyPostsCountVisibility) { binding!!.stickyPostsCount.visibility = it }
        observe(viewModel.userIconLoadingVisibility) { binding!!.userIconLoading.visibility = it }
        observe(viewModel.userIconVisibility) { binding!!.userIcon.visibility = it }
        // The visibility is applied to the included layout's root, so the image, label and
        // guidelines inside show or hide together.
        observe(viewModel.noPostsVisibility) { binding!!.noPosts.root.visibility = it }
        observe(viewModel.privateStateVisibility) { binding!!.privateState.root.visibility = it }
        // binding.separator holds the posts separator found in the root layout, not the one inside
        // the collapsing content.
        observe(viewModel.postsSeparatorVisibility) { binding!!.separator.visibility = it }
        observe(viewModel.postsVisibility) { binding!!.recyclerPosts.visibility = it }
        observe(viewModel.onlineStatus) { binding!!.content.textview.text = it }
        observe(viewModel.onlineStatusVisibility) { binding!!.content.textview.visibility = it }
        observe(viewModel.userImageVisibility) { binding!!.content.userImage.visibility = it }
        observe(viewModel.postsCountVisibility) { binding!!.content.postsCount.visibility = it }
        observe(viewModel.asAdsText) { binding!!.content.asads.text = it }
        observe(viewModel.userNameVisibility) { binding!!.content.userName.visibility = it }
        observe(viewModel.toolbarTitleVisibility) { binding!!.toolbarTitle.visibility = it }

        // Start loading the profile only when a user id was passed in
        val profileViewModel = viewModel
        // profileId is a delegated property, so copying it to a local lets the null check
        // smart-cast the value.
        val userId = profileId
        if (userId != null) {
            // The id is set before any load is launched, so each of the three loads runs with it.
            profileViewModel.userId = userId
            // Profile, posts and follow state are started by three separate launch calls; the
            // observers are already registered, so their results reach the views.
            profileViewModel.launch { profileViewModel.loadProfile() }
            profileViewModel.launch { profileViewModel.loadPosts() }
            profileViewModel.launch { profileViewModel.loadFollowState() }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
