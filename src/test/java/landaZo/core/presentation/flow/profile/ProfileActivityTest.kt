/*
 * A Robolectric test that drives the profile screen end to end against the backend supplied by
 * SdkGraphRule. It first seeds a comment and a reply to it, over raw OkHttp and over Retrofit
 * services built from the dependency graph. It then opens ProfileActivity for the replying user
 * and polls the main looper until the name and posts appear, before checking the header, the post
 * count, the first row and the avatar. Afterwards it signs in through the SSO use cases, opens a
 * second profile, toggles follow twice while checking the backend's state, and logs out through
 * the user popup.
 */
package landaZo.core.presentation.flow.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigRequest2
import app.ads3.SdkGraphRule
import app.comments2.CompleteSSOUseCase
import app.comments2.SpotIdParams
import app.comments2.StartSsoUseCase
import app.comments2.UserHolder2
import app.api.SocialApi
import app.di.factory.ApiBaseUrl
import app.profile.PostViewHolder
import app.profile.ProfileUserPopup
import app.remote.CommentRemoteDataSource
import app.remote.SocialRepository
import com.cellit.cellitnews.wrgb.R
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import services.CommentService

/** The user profile screen, opened as the profile opens another user's profile (ProfileTextUpdater), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    /**
     * The backend and observer fields read this rule instance when the test class is constructed,
     * so every call below targets the same rule's objects.
     */
    @get:Rule val sdk = SdkGraphRule()
    private val backend = sdk.backend
    private val observer = sdk.observer

    @Test
    fun theProfileShowsTheWritersNameAndPosts() {
        AndroidKeyStoreStandIn.install()
        // Both the API and image base URLs point at the backend, so the avatar load checked later
        // also fetches from it.
        ApiBaseUrl.value = backend.url()
        app.di.factory.ImageBaseUrl.value = backend.url()
        // The spot id registered here is the one passed to loadConfig and to the SSO start
        // parameters.
        backend.addSpot("sp_local", "WRGB")
        // Clearing both fields before initDependencies means the non-null graph read next must
        // have been set by this call.
        observer.dependencyGraph = null
        observer.coroutineScope = null
        val app = RuntimeEnvironment.getApplication()
        observer.initDependencies(app)
        val graph = observer.dependencyGraph!!
        // Bob writes a comment, a reader replies to it; the reader's profile then holds one post.
        val theirs = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(backend.url() + "conversation/comment/create").header("x-post-id", "post-3")
            .post("""{"content":[{"type":"text","text":"Theirs"}],"metadata":{"display_name":"Bob"}}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { org.json.JSONObject(it.body!!.string()).getString("id") }
        // The block yields a pair: the resolved user's id first and that user's profile name
        // second.
        val name = runBlocking {
            observer.getCoroutineScope().networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
            // A non-Success response fails the test here with a cast exception, rather than later
            // with a wrong value.
            val me = (graph.remoteConfigLoader.get().resolveUser("post-3", false) as LandaZoResponse.Success).data
            // The reply's parentId is the first comment's id, so the resolved user holds exactly
            // one post, which is a reply; the count assertion expects "1".
            CommentRemoteDataSource(graph.retrofit.get().create(CommentService::class.java)).createComment("post-3",
                CreateCommentRequest(parentId = theirs, conversationId = "post-3", content = listOf(ContentRemote(text = "Mine", type = ContentRemoteType.TEXT)),
                    metadata = MetaData(appBundleId = "wrgb")))
            me.id!! to (SocialRepository(graph.retrofit.get().create(SocialApi::class.java)).fetchProfile("post-3", me.id!!)
                as LandaZoResponse.Success).data.name
        }

        val intent = Intent(app, ProfileActivity::class.java).putExtra("post_id", "post-3").putExtra("extra_user_id", name.first)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val posts = activity.findViewById<RecyclerView>(R.id.landazo_core_recycler_posts)!!
        // The loop runs callbacks posted to the main looper and sleeps between passes so
        // background loads can finish; after 10 seconds it stops and the assertions report the
        // failure instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while ((posts.adapter!!.itemCount == 0 || activity.findViewById<TextView>(R.id.user_name)!!.text.isEmpty()) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(name.second, activity.findViewById<TextView>(R.id.user_name)!!.text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.landazo_core_posts_count)!!.text.toString())
        // The first row as the list binds it: the reply, titled with its writer and the writer replied to.
        val adapter = posts.adapter!!
        // The row is created and bound through the adapter directly, so the check does not depend
        // on the RecyclerView having laid out any children.
        val row = adapter.createViewHolder(posts, adapter.getItemViewType(0)) as PostViewHolder
        adapter.bindViewHolder(row, 0)
        assertTrue(row.binding.landazoCoreComment.text.toString().startsWith("Mine"))
        assertEquals("${name.second} replied to Bob", row.binding.landazoCoreTitle.text.toString())
        // The header shows the writer's avatar from the image host.
        val avatar = activity.findViewById<android.widget.ImageView>(R.id.landazo_core_user_image)!!
        // This allows up to 100 passes of 50 ms each, about 5 seconds, for the image to be decoded
        // into a bitmap.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (avatar.drawable is android.graphics.drawable.BitmapDrawable) break; Thread.sleep(50) }
        assertTrue(avatar.drawable is android.graphics.drawable.BitmapDrawable)

        // Signed in (SSO), the reader opens a registered reader's profile, follows and unfollows: the backend records each.
        val social = SocialRepository(graph.retrofit.get().create(SocialApi::class.java))
        runBlocking {
            val session = graph.remoteConfigLoader.get()
            val start = StartSsoUseCase(graph.rubiconRepository.get(), session, graph.preferences.get(), UserHolder2(session))
                .execute(SpotIdParams("sp_local")) as LandaZoResponse.Success
            // The completion argument is built from the start result's codeA followed by a fixed
            // suffix.
            CompleteSSOUseCase(graph.rubiconRepository.get(), session)("${start.data.codeA}:alice")
        }
        val bob = backend.addUser("bob")
        // The follow state is read from the backend on every call, not from the button, so each
        // check reflects what the server recorded.
        fun followed() = runBlocking { (social.fetchProfile("post-3", bob) as LandaZoResponse.Success).data.followed }
        // The copied intent keeps post_id and replaces only the user id.
        val other = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(intent).putExtra("extra_user_id", bob)).setup().get()
        val follow = other.findViewById<Button>(R.id.landazo_core_button_follow)!!
        // On timeout this returns without failing; the assertion after each wait is what reports a
        // miss.
        fun waitFor(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        waitFor { follow.visibility == View.VISIBLE && follow.text.isNotEmpty() }
        assertEquals(View.VISIBLE, follow.visibility)
        // The first click is expected to follow and the second to unfollow, each confirmed against
        // the backend before the next click.
        follow.performClick()
        waitFor { followed() }
        assertTrue(followed())
        follow.performClick()
        waitFor { !followed() }
        assertEquals(false, followed())
        // The profile's logout: the icon's popup, its one action; the reader is a guest afterwards.
        other.findViewById<View>(R.id.landazo_profile_user_icon)!!.performClick()
        waitFor { (other.actionsViewModel.value as ProfileUserPopup).isShowing }
        (other.actionsViewModel.value as ProfileUserPopup).performItemClick(0)
        waitFor { !graph.remoteConfigLoader.get().isUserRegistered() }
        assertEquals(false, graph.remoteConfigLoader.get().isUserRegistered())
    }
}
