/*
 * Tests the image loading used by the comment screens against a MockWebServer that serves one
 * generated PNG at one path and answers 404 for any other path. One test renders a whole
 * conversation from the local CommentsBackend and polls the laid-out rows until the label icon,
 * the uploaded image and the avatars are decoded. Other tests bind a CommentLabel directly and
 * count server requests to check caching and lifecycle handling. serve both sets the dispatcher
 * and starts the server, so a test calls it once, before any image request. The last test checks
 * when an HTTP/2 stream source sends its window update.
 */
package imageload

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.live.indicator.BadgeParams
import app.live.indicator.LabelState
import app.ui.binding.ConversationScreenBinding
import backend.CommentsBackend
import com.cellit.cellitnews.wrgb.R
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.Base64
import keystore.AndroidKeyStoreStandIn
import javax.imageio.ImageIO
import landaZo.core.presentation.flow.conversation.fragments.ConversationScreenTest
import landaZo.core.view.CommentLabel
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The image loader as the comments screens use it: fetch, decode, memory and disk cache, request lifecycle. */
@RunWith(RobolectricTestRunner::class)
class CommentImageLoadingTest {
    /**
     * JUnit makes a new test instance for each test, so requestCount counts only the current
     * test's requests.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Encodes a transparent ARGB image of the given size as PNG. The tests later compare decoded
     * sizes against these dimensions.
     */
    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()

    /** The image server: [png] at [path], 404 for anything else. */
    private fun serve(path: String, png: ByteArray) {
        // The dispatcher is set before start, so every request goes through it.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == path) MockResponse().setBody(Buffer().write(png)) else MockResponse().setResponseCode(404)
        }
        // Port 0 lets the system pick a free port. server.url(...) then returns the actual
        // address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * Posts a JSON body to a backend route with the x-post-id header and parses the reply as JSON.
     * The header is empty when no post id is given.
     */
    private fun call(backend: CommentsBackend, route: String, body: String, postId: String = "") = OkHttpClient().newCall(
        Request.Builder().url(backend.url() + route).header("x-post-id", postId).post(body.toRequestBody("application/json".toMediaType())).build())
        .execute().use { JSONObject(it.body!!.string()) }

    /**
     * Returns null when the view holds no bitmap (empty or not yet loaded). Otherwise it returns
     * [width, height].
     */
    private fun bitmapSize(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap?.let { listOf(it.width, it.height) }

    /**
     * From JS, a conversation whose comments carry the spot's labels (their icons on an image server), an uploaded image and
     * their writers' avatars: each image is decoded into its view in the laid-out rows; a label whose icon is missing (404)
     * shows none.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun aConversationsRowsShowTheirLabelIconsTheirImageAndAvatars() {
        // Only /opinion.png is served, so the "fact" label's icon at /fact.png gets a 404.
        serve("/opinion.png", png(40, 20))
        // The preferences outlive a test (an earlier one may have stored the spot's config without labels): forget them.
        AndroidKeyStoreStandIn.install()
        CacheKey.entries.forEach { SharedPreferencesManager.init(RuntimeEnvironment.getApplication()).remove(it) }
        ConversationScreenTest().onConversation("post_11", { backend, postId ->
            // The image posted with a comment: signed by the backend, uploaded to the image service.
            val signature = call(backend, "conversation/cloudinary/login", """{"public_id":"img1","timestamp":"1"}""").getString("signature")
            call(backend, "image/upload", """{"public_id":"img1","timestamp":"1","signature":"$signature","api_key":"",
                "file":"data:image/png;base64,${Base64.getEncoder().encodeToString(png(90, 60))}"}""")
            // Two comments are created: an image comment labelled "opinion" and a text comment
            // labelled "fact".
            for ((content, label) in listOf("""{"type":"image","imageId":"img1","originalWidth":90,"originalHeight":60}""" to "opinion",
                    """{"type":"text","text":"A fact"}""" to "fact")) {
                call(backend, "conversation/comment/create", """{"content":[$content],
                    "additional_data":{"labels":{"section":"default","ids":["$label"]}}}""", postId)
            }
        }, spot = { config ->
            config.add("shared", JsonParser.parseString("""{"comment_labels":{"default":{"labels":[{"id":"opinion","text":"Opinion",
                "color":"#3366ff","image_url":"${server.url("/opinion.png")}"},{"id":"fact","text":"Fact","color":"#33aa33",
                "image_url":"${server.url("/fact.png")}"}],"max_selected":1,"min_selected":1}},"enable_comment_labels":true,
                "use_custom_user_profile":false,"votes_type":"like"}"""))
        }) { _, _, screen, _ ->
            val recycler = (screen.binding as ConversationScreenBinding).recycler
            // Each row's label icon, image and avatar, the "Opinion" row first.
            val rows = {
                (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.findViewById<View>(R.id.avatarImage) != null }
                    .map { row -> Pair(row.findViewById<CommentLabel>(R.id.landazo_core_comment_label)!!, row) }
                    .sortedBy { it.first.labelText.text.toString() != "Opinion" }
                    .map { (label, row) -> listOf(label.icon, row.findViewById<ImageView>(R.id.imageView)!!, row.findViewById(R.id.avatarImage)!!) }
            }
            // True when the i-th view of a row (0 label icon, 1 image, 2 avatar) holds a decoded
            // bitmap.
            val shown = { row: List<ImageView>, i: Int -> row[i].drawable is BitmapDrawable }
            // Polls up to 300 times at 50 ms, about 15 s. It stops once the opinion row's three
            // images and the fact row's avatar show, and the server has seen at least 2 requests.
            // The fact icon never shows, so the loop waits for its 404 request instead.
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idle()
                // Until both rows are laid out, empty lists take their place so the check fails
                // and polling continues.
                val (opinion, fact) = rows().let { if (it.size == 2) it else listOf(emptyList(), emptyList()) }
                if (opinion.isNotEmpty() && shown(opinion, 0) && shown(opinion, 1) && shown(opinion, 2) && shown(fact, 2) &&
                    server.requestCount >= 2) break
                Thread.sleep(50)
            }
            // Read again after polling. If both rows never appeared, this destructuring fails.
            val (opinion, fact) = rows()
            // The image row: the label's icon, the uploaded image at the size the row asks and the avatar (the backend's 64 px
            // picture, sampled down to the view's 32 px when the row was laid out before it loaded), each shown.
            val avatar = { view: ImageView -> bitmapSize(view) in listOf(listOf(64, 64), listOf(view.width, view.height)) }
            // The label icon is decoded at its source size, 40×20.
            assertEquals(listOf(40, 20), bitmapSize(opinion[0]))
            // The uploaded 90×60 image is decoded at the view's own size, not at its source size.
            assertEquals(listOf(opinion[1].width, opinion[1].height), bitmapSize(opinion[1]))
            assertTrue(avatar(opinion[2]))
            // The other: the missing icon leaves its view empty; the avatar shows.
            assertNull(fact[0].drawable)
            assertTrue(avatar(fact[2]))
        }
    }

    /**
     * Binds a new label whose badge icon url points at path on the image server, and returns the
     * icon view to watch.
     */
    private fun bind(activity: FragmentActivity, path: String): ImageView {
        val label = CommentLabel(activity)
        label.bind(BadgeParams("l1", -0x340000, "Sports", server.url(path).toString()), LabelState.READING)
        return label.icon
    }

    /**
     * Waits up to 250 × 20 ms, about 5 s, idling the main looper each turn, and reports whether a
     * bitmap arrived.
     */
    private fun awaitImage(view: ImageView): Boolean {
        for (i in 0 until 250) {
            if (view.drawable is BitmapDrawable) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return view.drawable is BitmapDrawable
    }

    @Test
    fun aLabelIconIsFetchedOnceThenServedFromTheCaches() {
        serve("/badge.png", png(40, 20))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(awaitImage(bind(activity, "/badge.png")))
        // The second bind of the same url is answered without a new request.
        assertTrue(awaitImage(bind(activity, "/badge.png")))
        // With the memory cache cleared, the third bind can only avoid a request if a disk copy
        // was kept.
        com.bumptech.glide.b_2.b(activity).clearMemory()
        assertTrue(awaitImage(bind(activity, "/badge.png")))
        // Three binds produce exactly one fetch.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aStoppedScreenHoldsItsRequestsUntilItStartsAgain() {
        serve("/held.png", png(40, 20))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The activity is stopped before the bind, so the request is held. No request reaches the
        // server within the 200 ms wait.
        activity.pause().stop()
        val icon = bind(activity.get(), "/held.png")
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)
        // Starting the activity again releases the held request.
        activity.start()
        assertTrue(awaitImage(icon))
        // After destroy, a new bind's request is dropped, so the count stays at 1.
        activity.pause().stop().destroy()
        bind(activity.get(), "/dropped.png")
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.requestCount)
    }

    @Test
    fun anHttp2StreamSendsItsWindowUpdateAtHalfTheWindowThisSideAdvertised() {
        val connection = net.lorralin.stream.ChannelState("c")
        // 1 shl 20 is 1,048,576, far above the 65535 given to the source. That makes the threshold
        // below depend only on the source's own window.
        connection.peerSettings.set(7, 1 shl 20)
        val source = net.lorralin.stream.Http2Source(net.lorralin.stream.State(3, connection), 65535, true)
        // 40000 bytes are buffered and then read in one call.
        source.readBuffer.write(ByteArray(40000))
        assertEquals(40000L, source.read(Buffer(), 40000))
        // 40000 is above half of 65535 (32767) but below half of 1,048,576 (524,288). An update
        // for all 40000 consumed bytes therefore shows the threshold came from the window this
        // side advertised.
        assertEquals(40000L, connection.windowUpdatesSent)
    }
}
