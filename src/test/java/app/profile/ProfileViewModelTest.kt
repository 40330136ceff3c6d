/*
 * Builds ProfileViewModel on a fresh SDK graph and a local backend, then checks its profile,
 * posts, follow and logout paths. newProfile makes a ChatSessionObserver and loads the sp_local ad
 * config. It hands the view model the graph's preferences and repositories, plus profile holders
 * that share one SocialRepository on the graph's Retrofit. The first test posts a comment as the
 * loaded user and reads it back through loadProfile, loadPostsPage and the header LiveData, then
 * sends a follow click. The second test signs alice in and checks that performLogout clears the
 * registration and the stored token.
 */
package app.profile

import android.os.Looper
import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.api.SocialApi
import app.comments.repository.RepositoryHolder
import app.comments2.AuthorizeAndResetUseCase
import app.comments2.LogoutUseCase
import app.comments2.ProfilePostsUseCase
import app.comments2.SpotIdParams
import app.comments2.ProfileRepositoryHolder2
import app.comments2.ProfileRepositoryHolder3
import app.comments2.ProfileRepositoryHolder4
import app.comments2.UserHolder2
import app.di.factory.ApiBaseUrl
import app.remote.CommentRemoteDataSource
import app.remote.SocialRepository
import app.ui.CompactNumberFormatter
import app.ui.ResourceProvider
import backend.CommentsBackend
import dispatchers.DispatcherProvider2
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import services.CommentService

/** The profile screen's view model, made from the SDK's graph as ChatSessionObserver builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private lateinit var backend: CommentsBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        ApiBaseUrl.value = backend.url()
        // WRGB, the name given to sp_local here, is what brandNameLiveData reports in the first
        // test.
        backend.addSpot("sp_local", "WRGB")
    }

    @After
    fun tearDown() = backend.shutdown()

    /** The profile view model on a fresh SDK graph: a fresh observer, as the app's one (ProvidersModule) keeps its graph for the process. */
    private suspend fun newProfile() = ChatSessionObserver().let { observer ->
        val app = RuntimeEnvironment.getApplication()
        observer.initDependencies(app)
        val graph = observer.dependencyGraph
        val controller = observer.getCoroutineScope()
        controller.networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        // One SocialRepository, wrapped once, backs the three ProfileRepositoryHolder types and
        // ProfilePostsUseCase, so all of them reach the same backend through the graph's Retrofit.
        val social = RepositoryHolder(SocialRepository(graph.retrofit.get().create(SocialApi::class.java)))
        // The Triple lets each test destructure the graph and controller along with the view
        // model.
        Triple(graph, controller, ProfileViewModel(graph.preferences.get(), graph.rubiconRepository.get(), DispatcherProvider2(),
            controller.networkClient, controller.storage, ResourceProvider(android.content.ContextWrapper(app)),
            ProfileRepositoryHolder3(social), CompactNumberFormatter(app), ProfileRepositoryHolder2(social),
            ProfileRepositoryHolder4(social), ProfilePostsUseCase(social), UserHolder2(graph.remoteConfigLoader.get())))
    }

    @Test
    fun theProfileShowsTheWritersPostsAndAFollowClick() = runBlocking {
        val (graph, controller, viewModel) = newProfile()
        assertEquals("WRGB", viewModel.brandNameLiveData.value)

        // The !! fails the test if loadUser yields null. The user's id keys the profile, the posts
        // cursor and nothing else below.
        val me = viewModel.loadUser()!!
        // Posting on post-3 as the session's own user makes this comment one of that user's posts,
        // so loadProfile reports postsCount 1.
        CommentRemoteDataSource(graph.retrofit.get().create(CommentService::class.java)).createComment("post-3",
            CreateCommentRequest(conversationId = "post-3", content = listOf(ContentRemote(text = "Mine", type = ContentRemoteType.TEXT)),
                metadata = MetaData(appBundleId = "wrgb")))
        assertEquals(1, viewModel.loadProfile(me.id!!)!!.postsCount)
        // The user's id is set as the cursor before loadPostsPage, which then returns the single
        // comment posted above.
        viewModel.paginationCursor = me.id!!
        assertEquals("Mine", viewModel.loadPostsPage().single().comment)
        // The profile header: a guest with one post and no score title.
        ProfileLoadStep(viewModel)()
        // Lets the values ProfileLoadStep posts to the main looper land before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", viewModel.postsCountTextLiveData.value)
        assertEquals(Unit, viewModel.noScoreLiveData.value)
        // Only the suffix is checked, so the text in front of it is not pinned.
        assertTrue(viewModel.guestUserLiveData.value!!.endsWith(" is a guest user"))

        // One call records Follow as followState and posts 7 to _followClickedLiveData; the looper
        // idle below lets that post land.
        viewModel.updateFollowState(FollowState.Follow, 7)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, viewModel._followClickedLiveData.value)
        assertEquals(FollowState.Follow, viewModel.followState)
    }

    @Test
    fun aSignedInReaderLogsOutFromTheProfile() = runBlocking {
        val (graph, controller, viewModel) = newProfile()
        val users = graph.remoteConfigLoader.get()
        // The replacement use case shares the graph's preferences, repository and the same users
        // loader the asserts read, so the logout acts on the state checked afterwards.
        viewModel.installationRepository = AuthorizeAndResetUseCase(graph.rubiconRepository.get(),
            LogoutUseCase(graph.preferences.get(), graph.rubiconRepository.get(), users, graph.adConfigRepository.get()))
        // Completes sign-on for alice with the spot's codeA, so the logout below starts from a
        // signed-in session.
        val codeA = (controller.configStore.execute(SpotIdParams("sp_local")) as LandaZoResponse.Success).data.codeA
        controller.dataSource("$codeA:alice")

        viewModel.performLogout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, viewModel.logoutSuccessLiveData.value)
        assertFalse(users.isUserRegistered())
        assertEquals("", graph.preferences.get().getAuthToken())
    }
}
