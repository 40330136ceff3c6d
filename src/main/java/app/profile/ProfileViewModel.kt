/*
 * Backs the profile screen. It loads the profile, its posts and a user through use cases and
 * repositories, then publishes the results in LiveData fields that its load steps post to. Most
 * screen-facing properties are derived. Each MediatorLiveData built by visibility maps whichever
 * source posted last to a View visibility, and followButtonText and isFollowing track the two
 * follow-click LiveData. The profiled user's id lives in paginationCursor, and the userId setter
 * mirrors it into the posts use case's currentId. Actions such as follow, fetchMore, showUser and
 * switchAction run their work through launch.
 */
package app.profile

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cellit.cellitnews.wrgb.R
import errors.ErrorReporter
import app.comments2.AppInitUseCase as GetConfigUseCase
import app.comments2.ProfilePostsUseCase
import app.comments2.ProfileRepositoryHolder2
import app.comments2.ProfileRepositoryHolder3
import app.comments2.ProfileRepositoryHolder4
import app.comments2.AnalyticsTracker as SendEventUseCase
import app.comments2.UserHolder2
import app.comments3.CommentsViewModel
import app.comments.repository.LoginStateHandler
import app.ui.CompactNumberFormatter
import app.ui.ResourceProvider
import ad.AdConfigRequest2
import dispatchers.DispatcherProvider2
import storage.SharedPreferencesProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.User

/**
 * Extends CommentsViewModel with the shared dependencies. It implements ErrorReporter so
 * PostsAdapter can hand it to each row's comment view.
 */
internal class ProfileViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: LoginStateHandler,
    dispatchers: DispatcherProvider2,
    val getConfigUseCase: GetConfigUseCase,
    val eventUseCase: SendEventUseCase,
    resourceProvider: ResourceProvider,
    private val getProfileUseCase:  ProfileRepositoryHolder3,
    val formatHelper: CompactNumberFormatter,
    val followUseCase:  ProfileRepositoryHolder2,
    val unFollowUseCase: ProfileRepositoryHolder4,
    private val getPostsUseCase:  ProfilePostsUseCase,
    private val getUserUseCase:  UserHolder2
) : CommentsViewModel(
    sharedPreferencesProvider = sharedPreferencesProvider,
    authorizationRepository = authorizationRepository,
    dispatchers = dispatchers,
    getConfigUseCase = getConfigUseCase,
    resourceProvider = resourceProvider
), ErrorReporter {

    /**
     * fetchMore reads this to skip a second page request while one is loading; nothing in this
     * class sets it.
     */
    var isPostsLoading = false
    /**
     * Despite its name, this holds the profiled user's id. userId reads and writes it, and
     * loadPostsPage and the analytics events send it.
     */
    var paginationCursor: String = ""
    var canLoadMore: Boolean = true
    /**
     * Starts at Follow. performToggleFollow branches on it, and updateFollowState replaces it.
     */
    var followState = FollowState.Follow

    val _profileLiveData = MutableLiveData<DataEvent<Profile>>()
    val _followersLiveData = MutableLiveData<DataEvent<Pair<Boolean, List<User>>>>()
    val _followingLiveData = MutableLiveData<DataEvent<Pair<Boolean, List<User>>>>()
    val _postsLiveData = MutableLiveData<DataEvent<List<Post>>>()
    val _followCountLiveData = MutableLiveData<DataEvent<Int>>()

    /**
     * performToggleFollow reads their Int values back and passes them on to updateFollowState.
     * followButtonText and isFollowing both watch these two LiveData.
     */
    val _followClickedLiveData = MutableLiveData<Int>()
    val _unfollowClickedLiveData = MutableLiveData<Int>()

    val _profileErrorLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followersErrorLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followingErrorLiveData = MutableLiveData<DataEvent<Boolean>>()
    // The profile screen's logout (ProfileSwitchAction kind 2 posts logoutLiveData and launches performLogout).
    val logoutLiveData = MutableLiveData<Unit>()
    val logoutSuccessLiveData = MutableLiveData<Unit>()
    val logoutErrorLiveData = MutableLiveData<Unit>()
    /**
     * Runs LogoutStep on this view model; switchAction launches it.
     */
    suspend fun performLogout() = LogoutStep(this)()
    val _postsErrorLiveData = MutableLiveData<DataEvent<Boolean>>()

    val _postsLoadingLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _profileLoadingLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followersLoadingLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followingLoadingLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followLoadingLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _unfollowLoadingLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followStateLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _userLiveData = MutableLiveData<DataEvent<User>>()
    val _userErrorLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followErrorLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _unfollowErrorLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _followersCountLiveData = MutableLiveData<DataEvent<String>>()
    val _followingCountLiveData = MutableLiveData<DataEvent<String>>()
    val _postsCountLiveData = MutableLiveData<DataEvent<String>>()
    val _commentsLiveData = MutableLiveData<DataEvent<List<PostComment>>>()
    val _commentsErrorLiveData = MutableLiveData<DataEvent<Boolean>>()
    val _navigationLiveData = MutableLiveData<DataEvent<() -> Unit>>()
    val _shareLiveData = MutableLiveData<DataEvent<Pair<Profile, String>>>()
    val _refreshLiveData = MutableLiveData<DataEvent<Unit>>()
    val _dismissLiveData = MutableLiveData<DataEvent<Unit>>()
    val _retryLiveData = MutableLiveData<DataEvent<Unit>>()
    val _scrollLiveData = MutableLiveData<DataEvent<Int>>()
    val _toastLiveData = MutableLiveData<DataEvent<String>>()
    val _dialogLiveData = MutableLiveData<DataEvent<Pair<ProfileDialogState, Profile?>>>()
    val _errorLiveData = MutableLiveData<DataEvent<ErrorHelper.ViewType>>()
    // Read by the profile's load steps (PostsLoadCoroutine, ListReloadCoroutine, UserRefreshCoroutine, UserIdStep).
    val postsLiveData = MutableLiveData<List<Post>>()
    val postsLoadingLiveData = MutableLiveData<Unit>()
    val postsLoadedLiveData = MutableLiveData<Unit>()
    val userRegisteredLiveData = MutableLiveData<Unit>()
    val followCountLiveData = MutableLiveData<Unit>()
    val userIdLiveData = MutableLiveData<String>()
    // The profile header that ProfileLoadStep posts.
    val nameLiveData = MutableLiveData<String>()
    val imageIdLiveData = MutableLiveData<String>()
    val onlineLiveData = MutableLiveData<Unit>()
    val offlineLiveData = MutableLiveData<Unit>()
    val privateModeLiveData = MutableLiveData<String>()
    val privateCommentsLiveData = MutableLiveData<Unit>()
    val privateFollowLiveData = MutableLiveData<Unit>()
    val scoreTitleLiveData = MutableLiveData<String>()
    val noScoreLiveData = MutableLiveData<Unit>()
    val postsCountTextLiveData = MutableLiveData<String>()
    val postsStickyLiveData = MutableLiveData<String>()
    val noPostsLiveData = MutableLiveData<Unit>()
    val writeFirstCommentLiveData = MutableLiveData<String>()
    val noWriteFirstLiveData = MutableLiveData<Unit>()
    val likesCountLiveData = MutableLiveData<String>()
    val noLikesLiveData = MutableLiveData<Unit>()
    val guestUserLiveData = MutableLiveData<String>()
    val noGuestLiveData = MutableLiveData<Unit>()



    /**
     * Requests a page only while the use case's cursor reports a next one. Otherwise it builds an
     * Error locally and sends no request.
     */
    suspend fun loadPostsIfAvailable(): List<Post> {
        val requestPosts = PostsRequest(
            getPostIdOrDefault(),
            getPostsUseCase.currentId
        )
        val result = when {
            getPostsUseCase.cursor.hasNext -> getPostsUseCase.fetchProfilePosts(requestPosts)
            else -> LandaZoResponse.Error(Exception("hasNext==false -> There is no posts!"))
        }

        // Any non-success, including the local no-more-posts error, yields an empty list. Callers
        // therefore cannot tell the end of the posts or a failure from an empty page.
        return if (result is LandaZoResponse.Success) result.data else ArrayList()
    }

    /**
     * Unlike loadPostsIfAvailable, this always sends a request, and it is keyed by
     * paginationCursor instead of the use case's currentId. The two values match when both are set
     * through userId.
     */
    suspend fun loadPostsPage(): List<Post> {
        val requestPosts = PostsRequest(
            getPostIdOrDefault(),
            paginationCursor
        )
        val result = getPostsUseCase.fetchProfilePosts(requestPosts)
        return if (result is LandaZoResponse.Success) result.data else ArrayList()
    }

    suspend fun loadProfile(spotId: String): Profile? {
        // The request object only carries the post id and spotId into fetchProfile.
        val requestProfile = AdConfigRequest2(
            getPostIdOrDefault(),
            spotId
        )
        val result = getProfileUseCase.repository.repository.fetchProfile(
            requestProfile.postId,
            requestProfile.spotId
        )
        // A failed fetch gives null, not an exception.
        return if (result is LandaZoResponse.Success) result.data else null
    }

    suspend fun loadUser(): User? {
        // Resolves the user for the current post id, returning the data on success and null on any
        // other response.
        return with(getUserUseCase.userRepository.resolveUser(getPostIdOrDefault(), false)) {
            if (this is LandaZoResponse.Success) data else null
        }
    }

    fun updateFollowState(state: FollowState, profileId: Int) {
        // Each state posts its own LiveData and records itself as followState. For example, Follow
        // posts _followClickedLiveData, which turns the button text into follow and isFollowing
        // into false. postValue delivers the value later on the main thread, while followState
        // changes at once.
        followState = when (state) {
            FollowState.Follow -> {
                _followClickedLiveData.postValue(profileId)
                FollowState.Follow
            }
            FollowState.Followed -> {
                _unfollowClickedLiveData.postValue(profileId)
                FollowState.Followed
            }
        }
    }

    // The names ProfileActivity reads, joined to the LiveData the load steps post (ProfileLoadStep, the posts and
    // user steps; the compiled observers ProfileTextUpdater/ProfileFollowUpdater give each one's view).
    /** The profile's user id: the load steps read it as paginationCursor, the posts use case as its currentId. */
    var userId: String
        get() = paginationCursor
        set(value) {
            // Both are written together, so loadPostsPage (through paginationCursor) and
            // loadPostsIfAvailable (through currentId) request the same user.
            paginationCursor = value
            getPostsUseCase.currentId = value
        }
    val userName: LiveData<String> get() = nameLiveData
    val toolbarTitle: LiveData<String> get() = nameLiveData
    val posts: LiveData<List<Post>> get() = postsLiveData
    val userIcon = MutableLiveData<Drawable>()
    val userImage = MutableLiveData<Drawable>()
    // The follow button: the brand colour comes as "follow" (not followed yet) or "following" (ProfileFollowUpdater 3/4).
    val followButtonText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(_followClickedLiveData) { value = resourceProvider.getString(R.string.landazo_core_follow) }
        addSource(_unfollowClickedLiveData) { value = resourceProvider.getString(R.string.landazo_core_following) }
    }
    /**
     * False after a follow-clicked post and true after an unfollow-clicked one. It stays null
     * until either of them fires.
     */
    val isFollowing: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_followClickedLiveData) { value = false }
        addSource(_unfollowClickedLiveData) { value = true }
    }
    val noPostsText: LiveData<String> get() = writeFirstCommentLiveData
    val privateStateText: LiveData<String> get() = privateModeLiveData
    val badgeText: LiveData<String> get() = scoreTitleLiveData
    /**
     * For example, posting a score title shows the badge, and a later noScoreLiveData post hides
     * it.
     */
    val badgeVisibility = visibility(scoreTitleLiveData to View.VISIBLE, noScoreLiveData to View.GONE)
    val customMessage: LiveData<String> get() = guestUserLiveData
    val customMessageVisibility = visibility(guestUserLiveData to View.VISIBLE)
    // No follow button on a guest's profile, on the reader's own one, or for a reader who is a guest (refreshUser).
    val followButtonVisibility = visibility(followCountLiveData to View.GONE)
    val followingTextVisibility = visibility(privateFollowLiveData to View.GONE)
    val postsCount: LiveData<String> get() = postsCountTextLiveData
    val likesCount: LiveData<String> get() = likesCountLiveData
    val likesVisibility = visibility(likesCountLiveData to View.VISIBLE, noLikesLiveData to View.GONE)
    val postsAndLikesVisibility = visibility(privateCommentsLiveData to View.GONE)
    val onlineIndicatorVisibility = visibility(onlineLiveData to View.VISIBLE, offlineLiveData to View.INVISIBLE)
    val asAdsVisibility = MutableLiveData<Int>()
    val separatorVisibility = MutableLiveData<Int>()
    val stickyPostsCount: LiveData<String> get() = postsStickyLiveData
    val stickyPostsCountVisibility = visibility(postsStickyLiveData to View.VISIBLE, noPostsLiveData to View.GONE)
    // The reader's own profile shows the actions icon (logout); a logout shows its progress.
    val userIconVisibility = visibility(userRegisteredLiveData to View.VISIBLE)
    /**
     * switchAction posts logoutLiveData before performLogout starts, which shows the progress.
     * Either a success or an error post hides it again.
     */
    val userIconLoadingVisibility = visibility(logoutLiveData to View.VISIBLE, logoutSuccessLiveData to View.GONE,
        logoutErrorLiveData to View.GONE)
    val noPostsVisibility = visibility(noPostsLiveData to View.VISIBLE)
    val privateStateVisibility = visibility(privateCommentsLiveData to View.VISIBLE)
    /**
     * Only GONE pairs are given, so the value stays null until noPosts or private comments fire,
     * and after that it stays GONE.
     */
    val postsSeparatorVisibility = visibility(noPostsLiveData to View.GONE, privateCommentsLiveData to View.GONE)
    val postsVisibility = visibility(noPostsLiveData to View.GONE, privateCommentsLiveData to View.GONE)
    val onlineStatus = MutableLiveData<String>()
    val onlineStatusVisibility = MutableLiveData<Int>()
    val userImageVisibility = MutableLiveData<Int>()
    val postsCountVisibility = visibility(postsCountTextLiveData to View.VISIBLE, noPostsLiveData to View.GONE)
    val asAdsText = MutableLiveData<String>()
    val userNameVisibility = MutableLiveData<Int>()
    // The collapsed app bar shows the name in the toolbar (ProfileTextUpdater 21 / ProfileFollowUpdater 0).
    val toolbarTitleVisibility = MutableLiveData<Int>()
    /** The actions icon was clicked: ProfileTextUpdater 25 shows the actions popup. */
    val showActionsLiveData = MutableLiveData<Unit>()

    /**
     * Builds a MediatorLiveData whose value is the Int paired with whichever source emitted last;
     * the sources' own values are ignored. For example, likesCount and then noLikes gives GONE. A
     * MediatorLiveData only follows its sources while it is itself observed.
     */
    private fun visibility(vararg sources: Pair<LiveData<*>, Int>): LiveData<Int> = MediatorLiveData<Int>().apply {
        sources.forEach { (source, visibility) -> addSource(source) { value = visibility } }
    }

    /** Runs a step of the screen on the view model's scope; a failure posts errorLiveData (launchCoroutine). */
    fun launch(block: suspend () -> Unit) = launchCoroutine(block)

    /**
     * Runs ProfileLoadStep on this view model.
     */
    suspend fun loadProfile() = ProfileLoadStep(this)()
    /**
     * The posts come with the profile: ProfileLoadStep launches loadPostsState once the profile is read (public, with
     * posts). Loading them here too would race it, and postValue keeps only the last of two pages posted together.
     */
    suspend fun loadPosts() {}
    /**
     * The follow state comes from refreshUser.
     */
    suspend fun loadFollowState() = refreshUser()

    /** The list scrolled to its end: the next page, unless one is loading (ProfileSwitchAction 1). */
    fun fetchMore() {
        // Only the flag is checked here. If a page is already loading, this call is dropped, not
        // queued.
        if (!isPostsLoading) {
            launch { loadPostsState() }
        }
    }

    fun onFollowButtonClick() {
        launch { performToggleFollow() }
    }

    /** Follows or unfollows the profile's user, as the button shows (FollowClickedStep/SecondaryRequestStep, EventSubmitStep). */
    suspend fun performToggleFollow() {
        // Reuses the last Int held by either follow LiveData, preferring the follow-clicked one.
        // It is 0 when neither has a value yet.
        val brandColor = _followClickedLiveData.value ?: _unfollowClickedLiveData.value ?: 0
        // Follow runs the follow steps and then flips to Followed, which posts
        // _unfollowClickedLiveData so the button reads following. Followed sends the unfollow
        // analytics event first, then runs EventSubmitStep and flips back to Follow.
        when (followState) {
            FollowState.Follow -> {
                FollowClickedStep(this)()
                SecondaryRequestStep(this)()
                updateFollowState(FollowState.Followed, brandColor)
            }
            FollowState.Followed -> {
                trackUnfollowClicked(this)
                EventSubmitStep(this)()
                updateFollowState(FollowState.Follow, brandColor)
            }
        }
    }

    fun onAppBarOffsetChanged(totalScrollRange: Int, verticalOffset: Int) {
        // verticalOffset runs from 0 down to minus the range. With a range of 300, an offset of
        // -300 sums to 0 and counts as collapsed, while -120 sums to 180 and does not.
        val collapsed = totalScrollRange + verticalOffset <= 0
        val visibility = if (collapsed) View.VISIBLE else View.INVISIBLE
        // This uses setValue, so it must run on the main thread. Writing only on a change spares
        // observers a notification for every scroll offset.
        if (toolbarTitleVisibility.value != visibility) toolbarTitleVisibility.value = visibility
    }

    /** A user's profile: the given id, or the reader's own (UserIdStep posts it; ProfileTextUpdater 22 opens it). */
    fun showUser(userId: String?) {
        // A given id is posted as it is; null launches UserIdStep to find the reader's own id.
        if (userId != null) userIdLiveData.postValue(userId) else launch { UserIdStep(this@ProfileViewModel)() }
    }

    fun onProfileImageClick() {
        // Uses postValue, so it can be called from any thread.
        showActionsLiveData.postValue(Unit)
    }

    /** The popup's action: logout (ProfileSwitchAction 2). */
    fun switchAction() {
        // Posting first shows the logout progress before performLogout runs.
        logoutLiveData.postValue(Unit)
        launch { performLogout() }
    }
}
