/*
 * Drives the SDK's REST data sources and repositories end to end through Retrofit against a local
 * CommentsBackend. setUp starts the backend, points ApiBaseUrl at it and builds one OkHttpClient.
 * Each request therefore passes through a HeaderInterceptor built on the app's
 * SharedPreferencesManager. Each test makes its own data sources from that shared Retrofit. The
 * tests cover sign-on and logout, comments with replies and realtime counts, the spot config and
 * its stored copy, follows and profile posts, AB test groups, ad config, events, and voting,
 * sharing, reporting and deleting a comment.
 */
package app.remote

import api.ConversationService
import app.di.factory.ApiBaseUrl
import app.interceptors.HeaderInterceptor
import app.ui.ResourceProvider
import backend.CommentsBackend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landazo.core.preferences.SharedPreferencesManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.api.ConfigApi
import app.cache2.ConfigLoader
import com.google.gson.Gson
import landazo.core.preferences.CacheKey
import state.PageViewHolder
import app.api.EventApi
import app.api.SocialApi
import landaZo.common.model.Event
import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.domain.model.Cursor
import services.CommentService
import conversation.realtime.ConversationStore
import landaZo.core.data.remote.model.OWConversationSortSettings
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.domain.appenum.CommentStatus
import services.SsoService

/** The SDK's REST client (data sources, header interceptor, stored token) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentsRestClientTest {
    private lateinit var backend: CommentsBackend
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        ApiBaseUrl.value = backend.url()
        val app = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(SharedPreferencesManager.init(app), ResourceProvider(app)))
            .build()
        // The base URL is read from ApiBaseUrl only after it is set above, so this Retrofit
        // targets the backend started for this test; GsonConverterFactory maps the JSON bodies
        // onto the response models.
        retrofit = Retrofit.Builder().baseUrl(ApiBaseUrl.value).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun singleSignOnMakesTheSessionRegisteredAndLogoutEndsIt() = runBlocking {
        val sso = SsoRemoteDataSource(retrofit.create(SsoService::class.java))
        // startSso gives a codeA for this session; completeSso takes it joined to a user name, as
        // codeA:alice.
        val start = sso.startSso("sp_local", StartSSORequest("sp_local")) as LandaZoResponse.Success
        val codeA = start.data.codeA!!
        assertTrue(sso.completeSso("sp_local", CompleteSSORequest("$codeA:alice")) is LandaZoResponse.Success)
        val user = (sso.getUser("sp_local") as LandaZoResponse.Success).data
        assertEquals("alice", user.userName)
        assertTrue(user.registered)
        // A code B that answers no code A of this session is refused.
        assertTrue(sso.completeSso("sp_local", CompleteSSORequest("forged:bob")) is LandaZoResponse.Error)
        // After logout, getUser still answers Success, but registered is false.
        sso.logout("sp_local")
        assertFalse((sso.getUser("sp_local") as LandaZoResponse.Success).data.registered)
    }

    @Test
    fun aPostedCommentAndItsReplyAreReadBack() = runBlocking {
        val comments = CommentRemoteDataSource(retrofit.create(CommentService::class.java))
        val conversations = ConversationDataSource(retrofit.create(ConversationService::class.java))
        // Builds a text comment for post-1. A null parentId makes it top level, and an existing
        // comment's id makes it a reply to that comment.
        fun request(text: String, parentId: String?) = CreateCommentRequest(
            parentId = parentId,
            conversationId = "post-1",
            content = listOf(ContentRemote(text = text, type = ContentRemoteType.TEXT)),
            metadata = MetaData(appBundleId = "wrgb"),
        )
        // The !! fails the test if no comment comes back; the comment's id is the parent of the
        // reply posted next.
        val posted = comments.createComment("post-1", request("First!", null))!!
        comments.createComment("post-1", request("Welcome", posted.id))

        val conversation = conversations.readConversation(
            "post-1", ReadConversationRequest(sortBy = OWConversationSortOption.NEWEST))
        // Only the top-level comment is listed in commentsIds; the reply is reached through its
        // repliesIds entry in commentsMapper.
        assertEquals(listOf(posted.id), conversation.commentsIds)
        val read = conversation.commentsMapper.getValue(posted.id)
        assertEquals("First!", read.content.single().text)
        assertEquals(1, read.repliesIds!!.size)
        assertEquals("Welcome", conversation.commentsMapper.getValue(read.repliesIds!![0]).content.single().text)
        // messagesCount counts both comments, 1 top level plus 1 reply = 2, the same count the all
        // tab reports below.
        assertEquals(2, conversation.messagesCount)
        val tabs = (conversations.fetchFilterTabs("post-1") as LandaZoResponse.Success).data
        assertEquals(2, tabs.first { it.id == "all" }.count)
        val realtime = conversations.fetchRealtimeData("", "post-1", 0L, "")
        // The realtime data splits that total of 2 into commentsCount 1 and repliesCount 1.
        assertEquals(1, realtime.commentsCount)
        assertEquals(1, realtime.repliesCount)
    }

    /** A comment whose link preview was typed without a scheme is read back with its text; the link shows no domain. */
    @Test
    fun aLinkTypedWithoutASchemeIsReadBackWithNoDomain() = runBlocking {
        val comments = CommentRemoteDataSource(retrofit.create(CommentService::class.java))
        val conversations = ConversationDataSource(retrofit.create(ConversationService::class.java))
        val posted = comments.createComment("post-1", CreateCommentRequest(conversationId = "post-1", metadata = MetaData(appBundleId = "wrgb"),
            content = listOf(ContentRemote(id = "c1", text = "See this", type = ContentRemoteType.TEXT),
                ContentRemote(id = "c2", type = ContentRemoteType.PREVIEW_LINK, url = "www.example.com/story"))))!!

        val read = conversations.readConversation("post-1", ReadConversationRequest(sortBy = OWConversationSortOption.NEWEST))
            .commentsMapper.getValue(posted.id)
        // The parts keep their order, text first and then the link. The link reads null because it
        // was sent with no text.
        assertEquals(listOf("See this", null), read.content.map { it.text })
        assertEquals(null, read.content[1].domain)
    }

    @Test
    fun theSpotConfigIsFetchedAndAnUnknownSpotIsAServerError() = runBlocking {
        // Only sp_local is added; sp_other never is, which is why the last fetch fails.
        backend.addSpot("sp_local", "WRGB")
        val repository = ConfigRepository(retrofit.create(SsoService::class.java))
        val config = (repository.fetchConfig("sp_local", "en") as LandaZoResponse.Success).data
        // The config's init name is the name given to addSpot, and it carries one connect network.
        assertEquals("WRGB", config.init!!.name)
        assertEquals(1, config.init!!.connectNetworks.size)
        assertTrue(config.mobileSdk!!.isEnabled)
        assertEquals("en", config.mobileSdk!!.locale)
        // Kept in the preferences per spot, the config is read back by the config loader.
        val preferences = SharedPreferencesManager.init(RuntimeEnvironment.getApplication())
        PageViewHolder.spotId = ""
        preferences.save(CacheKey.SPOT_ID, "sp_local", false)
        // Gson writes the one-entry map as a JSON object keyed by sp_local, and SPOT_ID saved
        // above names that key.
        preferences.save(CacheKey.CONFIG, Gson().toJson(mapOf("sp_local" to config.toJson())), false)
        val stored = ConfigLoader(preferences).getConfig()!!
        // The stored copy read through ConfigLoader matches the fetched mobileSdk and the first
        // connect network's type.
        assertEquals(config.mobileSdk, stored.mobileSdk)
        assertEquals(config.init!!.connectNetworks[0].type, stored.init!!.connectNetworks[0].type)
        // fetchConfig for a spot the backend does not know returns Error carrying
        // SPServerErrorException, not an empty Success.
        val error = repository.fetchConfig("sp_other", "en") as LandaZoResponse.Error
        assertTrue(error.error is SPServerErrorException)
    }

    @Test
    fun followingShowsOnTheProfileAndCommentsAreItsPosts() = runBlocking {
        val social = SocialRepository(retrofit.create(SocialApi::class.java))
        // No sign-on happens first, so me is the session's own user as the backend sees it; its id
        // keys the profile and posts calls.
        val me = (UserRepository(retrofit.create(SsoService::class.java)).fetchUser("sp_local")
            as LandaZoResponse.Success).data!!
        val comments = CommentRemoteDataSource(retrofit.create(CommentService::class.java))
        comments.createComment("post-2", CreateCommentRequest(conversationId = "post-2",
            content = listOf(ContentRemote(text = "Mine", type = ContentRemoteType.TEXT)), metadata = MetaData(appBundleId = "wrgb")))
        // addUser gives the id that follow, fetchProfile and unfollow take for the second user.
        val other = backend.addUser("bob")
        assertTrue(social.follow("sp_local", other) is LandaZoResponse.Success)
        val writer = (social.fetchProfile("sp_local", me.id!!) as LandaZoResponse.Success).data
        assertEquals(1, writer.postsCount)
        val posts = (social.fetchPosts("sp_local", me.id!!, Cursor(0, 10, false)) as LandaZoResponse.Success).data
        // The post-2 comment created above is the only post in the first page.
        assertEquals("Mine", posts.posts.single().comment)
        // followed is reported on the followed user's profile and turns false after unfollow.
        assertTrue((social.fetchProfile("sp_local", other) as LandaZoResponse.Success).data.followed)
        social.unfollow("sp_local", other)
        assertFalse((social.fetchProfile("sp_local", other) as LandaZoResponse.Success).data.followed)
    }

    @Test
    fun abTestGroupsAdTagsAndEventsReachTheBackend() = runBlocking {
        val config = retrofit.create(ConfigApi::class.java)
        val tests = (AbDataRepository(config).fetchAbData("sp_local") as LandaZoResponse.Success).data
        // sp_local has exactly one AB test, comment_box_style.
        assertEquals(listOf("comment_box_style"), tests.map { it.testName })
        // The group stays the same on the next fetch.
        assertEquals(tests, (AbDataRepository(config).fetchAbData("sp_local") as LandaZoResponse.Success).data)
        val ads = AdConfigRepository(config).fetchAdConfig("sp_local") as LandaZoResponse.Success
        assertEquals("m_local", ads.data.monetizationId)
        val events = EventRepository(retrofit.create(EventApi::class.java))
        assertTrue(events.sendEvent("sp_local", Event(type = "loaded", source = "conversation")) is LandaZoResponse.Success)
        // single() holds because setUp starts a new backend for each test, so this event is the
        // only one recorded.
        assertEquals("loaded", backend.events.single().get("type").asString)
    }

    @Test
    fun aCommentIsVotedSharedReportedAndDeleted() = runBlocking {
        // Works on the service behind the data source; its calls return bodies directly rather
        // than LandaZoResponse wrappers.
        val service = CommentRemoteDataSource(retrofit.create(CommentService::class.java)).service
        val conversations = ConversationDataSource(retrofit.create(ConversationService::class.java))
        val posted = service.c("post-2", CreateCommentRequest(conversationId = "post-2",
            content = listOf(ContentRemote(text = "Vote me", type = ContentRemoteType.TEXT)), metadata = MetaData(appBundleId = "wrgb")))!!
        // One like from this reader gives likesCount 1.
        assertEquals(1, service.rankComment("post-2", RankCommentRequest(posted.id, RankOperation.RANK_LIKE)).rankInfo.likesCount)

        // The cache applies a vote at once: a dislike after a like moves the reader's vote.
        val store = ConversationStore()
        // The store is seeded with the conversation as read after the like, under the all sort
        // settings.
        store.updateConversation(conversations.getConversation("post-2", ReadConversationRequest(sortBy = OWConversationSortOption.NEWEST)), OWConversationSortSettings("all", OWConversationSortOption.NEWEST))
        // The reader's like shows as rankedByCurrentUser 1 in the cache.
        assertEquals(1, store.conversations.getValue("post-2").second.commentsMapper.getValue(posted.id).rank!!.rankedByCurrentUser)
        store.queueRankComment("post-2", RankCommentRequest(posted.id, RankOperation.RANK_DISLIKE))
        val cached = store.conversations.getValue("post-2").second.commentsMapper.getValue(posted.id).rank!!
        val answered = service.rankComment("post-2", RankCommentRequest(posted.id, RankOperation.RANK_DISLIKE)).rankInfo
        // queueRankComment applies the dislike to the cache at once: rankedByCurrentUser goes from
        // 1 to -1, ranksUp reads 0 and ranksDown reads 1. The backend, sent the same dislike,
        // answers likes 0 and dislikes 1, so cache and server agree.
        assertEquals(listOf(-1, 0, 1), listOf(cached.rankedByCurrentUser, cached.ranksUp, cached.ranksDown))
        assertEquals(listOf(0, 1), listOf(answered.likesCount, answered.dislikesCount))

        // The share link ends in /post-2/ followed by the comment's id.
        assertTrue(service.getShareLink("post-2", ActionCommentRequest(posted.id)).reference.endsWith("/post-2/${posted.id}"))
        service.reportComment("post-2", ActionCommentRequest(posted.id, reasons = ActionCommentRequest.Reasons(main = "spam")))
        // The report's reasons.main is kept by the backend as sent.
        assertEquals("spam", backend.reports.single().getAsJsonObject("reasons").get("main").asString)
        service.deleteComment("post-2", ActionCommentRequest(posted.id))
        // After deletion, the status field of getCommentStatus maps to CommentStatus.DELETED.
        assertEquals(CommentStatus.DELETED, CommentStatus.getCommentStatus(service.getCommentStatus("post-2", posted.id)["status"]))
    }
}
