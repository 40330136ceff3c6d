package landaZo.core.presentation.flow.conversation.fragments

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads3.ChatSessionObserver
import app.di.factory.ApiBaseUrl
import app.ui.binding.ConversationScreenBinding
import app.ui.binding.LayoutVariantBinding
import backend.CommentsBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cellit.cellitnews.wrgb.MainApplication
import com.cellit.cellitnews.wrgb.R
import host.Bridge
import keystore.AndroidKeyStoreStandIn
import app.jobs.CallbackDispatcher
import landaZo.core.presentation.flow.clarity.CommentClarityFragment
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesFragment
import landaZo.core.presentation.flow.comment.CommentCreationFragment
import landaZo.core.presentation.flow.login.LoginActivity
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment
import landaZo.core.domain.model.LandaZoConnectType
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.presentation.navigation.args.Arguments
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import state.PageViewHolder

/**
 * The full conversation from JS: init, openFullConversation, and the screen the intent opens shows the post's comments
 * as rows (a row's like and share buttons reach the backend); its swipe refresh goes through CallbackDispatcher (kind 17)
 * and shows comments posted since; from it, a comment is created and a comment reported.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    internal fun waitFor(list: View, text: String): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(list)
            if (text in shown) break
            Thread.sleep(50)
        }
        return shown
    }

    /** A comment posted to the backend under [postId]; its id. */
    internal fun post(backend: CommentsBackend, postId: String, text: String, token: String = "", more: String = ""): String = OkHttpClient().newCall(
        Request.Builder().url(backend.url() + "conversation/comment/create").header("x-post-id", postId).header("authorization", token)
            .post("""{"content":[{"type":"text","text":"$text"}$more]}""".toRequestBody("application/json".toMediaType())).build())
        .execute().use { JSONObject(it.body!!.string()).getString("id") }

    /** The comments of [postId] as the backend reads them out. */
    private fun read(backend: CommentsBackend, postId: String): JSONArray = OkHttpClient().newCall(Request.Builder().url(backend.url() + "conversation/read")
        .header("x-post-id", postId).post("{}".toRequestBody("application/json".toMediaType())).build()).execute()
        .use { JSONObject(it.body!!.string()).getJSONObject("conversation").getJSONArray("comments") }

    /** From JS: init, single sign-on of [reader] if any, openFullConversation of [post]; [seed] runs before the screen opens, [steps] on the screen. */
    internal fun onConversation(post: String, seed: (CommentsBackend, String) -> Unit, reader: String? = null, spot: (JsonObject) -> Unit = {},
                               steps: (CommentsBackend, NavigationFragment, ConversationFragment, String) -> Unit) {
        AndroidKeyStoreStandIn.install()
        val backend = CommentsBackend().start()
        val observer = ChatSessionObserver.logger.value as ChatSessionObserver
        val graphBefore = observer.dependencyGraph
        val scopeBefore = observer.coroutineScope
        try {
            observer.dependencyGraph = null
            observer.coroutineScope = null
            backend.addSpot("sp_local", "WRGB").also(spot).getAsJsonObject("conversation").addProperty("is_appeal_enabled", true)
            ApiBaseUrl.value = backend.url()
            app.di.factory.ImageBaseUrl.value = backend.url()
            val app = RuntimeEnvironment.getApplication() as MainApplication
            val bridge = Bridge(app)
            bridge.call("LandaZoModule", "init", JSONArray("[\"sp_local\"]"))
            if (reader != null) {
                bridge.call("LandaZoModule", "startSSO", JSONArray(), true)
                val codeA = Regex("\"codeA\":\"([^\"]+)\"").find(bridge.events.last())!!.groupValues[1]
                bridge.call("LandaZoModule", "completeSSO", JSONArray().put("$codeA:$reader"), true)
            }
            bridge.call("LandaZoModule", "openFullConversation", JSONArray("[\"$post\"]"), true)
            val intent: Intent = shadowOf(app).nextStartedActivity
            val postId = intent.getParcelableExtra<Arguments>("extra_args")!!.postId
            seed(backend, postId)
            val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentByTag(NavigationFragment::class.java.name) as NavigationFragment
            steps(backend, host, host.childFragmentManager.fragments.single() as ConversationFragment, postId)
        } finally {
            observer.dependencyGraph = graphBefore
            observer.coroutineScope = scopeBefore
            PageViewHolder.spotId = ""
            // The preferences outlive the test (the backend stand-in numbers comments from c1 again and knows no
            // session of an earlier test): forget the reader, the spot and the ids reported in this one.
            CacheKey.entries.forEach { SharedPreferencesManager.init(RuntimeEnvironment.getApplication()).remove(it) }
            backend.shutdown()
        }
    }

    @Test
    fun openFullConversationShowsThePostsCommentsAndASwipeReloadsThem() = onConversation("post_2", { backend, postId ->
            post(backend, postId, "First")
            // Its writer is an admin of the site.
            val users = CommentsBackend::class.java.getDeclaredField("users").apply { isAccessible = true }.get(backend) as Map<*, *>
            (users[read(backend, postId).getJSONObject(0).getString("user_id")] as JsonObject).addProperty("is_admin", true)
        }, spot = {
            it.getAsJsonObject("init").addProperty("policy.allow_guests_to_like", true)
            // The spot's text overrides by language (the SDK asks for the config of locale "default"), sent as an escaped
            // JSON string (StringToMapDecoder reads them).
            it.getAsJsonObject("conversation").addProperty("translation_text_overrides", """{"default":{"USER_BADGES_ADMIN":"Editor"}}""")
        }) { backend, _, screen, postId ->
        val binding = screen.binding as ConversationScreenBinding
        val first = waitFor(binding.recycler, "First")
        assertTrue(first.toString(), "First" in first)
        // The admin's badge shows the spot's override text.
        assertEquals("Editor", binding.recycler.findViewById<TextView>(R.id.landazo_core_tag)!!.text.toString())
        // The row's like button (the spot lets guests like): the guest's vote reaches the backend (the comment's rank).
        binding.recycler.findViewById<View>(R.id.landazo_core_cb_like)!!.performClick()
        var ranksUp = 0
        for (i in 0 until 400) { shadowOf(Looper.getMainLooper()).idle(); ranksUp = read(backend, postId).getJSONObject(0).getJSONObject("rank").getInt("ranks_up"); if (ranksUp == 1) break; Thread.sleep(50) }
        assertEquals(1, ranksUp)
        // Its share button: the backend's share link goes to the system share sheet.
        binding.recycler.findViewById<View>(R.id.landazo_core_button_share)!!.performClick()
        var shared: Intent? = null
        for (i in 0 until 400) { shadowOf(Looper.getMainLooper()).idle(); shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; if (shared != null) break; Thread.sleep(50) }
        assertTrue(shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("share/"))
        post(backend, postId, "Posted since")
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(binding.refresher)
        assertTrue(listener is CallbackDispatcher)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val shown = waitFor(binding.recycler, "Posted since")
        assertTrue(shown.toString(), "Posted since" in shown)
    }

    /** A comment that is only a video does not keep the post's other comments from showing. */
    @Test
    fun aVideoOnlyCommentDoesNotKeepTheConversationFromShowing() = onConversation("post_16", { backend, postId ->
        post(backend, postId, "Plain")
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "conversation/comment/create").header("x-post-id", postId)
            .post("""{"content":[{"type":"video","url":"https://example.com/clip.mp4"}]}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }) { _, _, screen, _ ->
        val shown = waitFor((screen.binding as ConversationScreenBinding).recycler, "Plain")
        assertTrue(shown.toString(), "Plain" in shown)
    }

    /** The spot's community guidelines show on the conversation: the guidelines view made visible holds their text. */
    @Test
    fun theSpotsCommunityGuidelinesShowInTheVisibleGuidelinesView() = onConversation("post_7", { _, _ -> }, spot = {
        it.getAsJsonObject("conversation").addProperty("community_guidelines_enabled", true)
        it.getAsJsonObject("conversation").add("community_guidelines_title", JsonObject().apply {
            addProperty("value", "Read our <a href=\"http://127.0.0.1/guidelines\">community guidelines</a>") })
    }) { _, _, screen, _ ->
        val root = (screen.binding as ConversationScreenBinding).root
        fun shown() = listOf(R.id.community_guidelines_regular, R.id.community_guidelines_compact)
            .map { root.findViewById<ViewGroup>(it)!! }.filter { it.visibility == View.VISIBLE }
        for (i in 0 until 400) { shadowOf(Looper.getMainLooper()).idle(); if (shown().isNotEmpty()) break; Thread.sleep(50) }
        assertEquals(listOf("Read our community guidelines"),
            shown().map { it.findViewById<TextView>(R.id.landazo_core_community_guidelines_text)!!.text.toString() })
    }

    /** The live indicator: a comment written while the conversation is open comes with a realtime poll as the new-comments badge; the A/B groups. */
    @Test
    fun aCommentWrittenMeanwhileShowsTheNewCommentsBadge() = onConversation("post_5", { backend, postId -> post(backend, postId, "Before") }) { backend, _, screen, postId ->
        val badge = (screen.binding as ConversationScreenBinding).liveIndicator
        // Written before the screen opened, "Before" is in the list; the badge counts only the two written while it is open.
        assertEquals(listOf("Before"), waitRows(screen, listOf("Before")))
        post(backend, postId, "Live")
        post(backend, postId, "Live again")
        val shown = waitFor(badge, "2 new comments")
        assertTrue(shown.toString(), "2 new comments" in shown)
        assertEquals(View.VISIBLE, badge.visibility)
        // Start-up (a fresh spot's config load) fetched the reader's A/B test groups from the backend.
        val groups = CommentsBackend::class.java.getDeclaredField("abGroups").apply { isAccessible = true }
        assertTrue(synchronized(backend) { (groups.get(backend) as Map<*, *>).keys.any { it.toString().endsWith("/comment_box_style") } })
    }

    /**
     * The "write a comment" row opens the comment creation screen (its view model from its factory): a guest's "Log in" button
     * opens the login screen, whose network button (social login on in the spot) takes the reader to that network's
     * connect page; with a nickname the post reaches the backend, with an image picked from the gallery, then a camera shot, uploaded.
     */
    @Test
    fun theWriteRowOpensCommentCreationAndPosts() = onConversation("post_9", { _, _ -> },
        spot = { it.getAsJsonObject("mobile-sdk").addProperty("social_connect_enabled", true) }) { backend, host, conversation, postId ->
        ((conversation.binding as ConversationScreenBinding).listPanel.contentView as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val creation = host.childFragmentManager.fragments.last() as CommentCreationFragment
        val view = creation.requireView()
        // The image button's dialog, "choose from library": the gallery's pick is signed by the backend and uploaded.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_camera)!!.visibility)
        view.findViewById<View>(R.id.btn_camera)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        val pick = shadowOf(creation.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        val image = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(image.toByteArray()))
        creation.onActivityResult(2, android.app.Activity.RESULT_OK, Intent().setData(picked))
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (synchronized(backend) { backend.uploads.isNotEmpty() }) break; Thread.sleep(50) }
        assertEquals(1, synchronized(backend) { backend.uploads.size })
        // The dialog's "take a photo" (camera allowed): the camera app writes its shot to the file the app's provider hands
        // it, answers; the shot replaces the pick and is uploaded the same way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        view.findViewById<View>(R.id.btn_camera)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        val capture = shadowOf(creation.requireActivity()).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // (the file behind the URI: the provider's "pictures" path is the app's pictures folder)
        val shot = capture.intent.getParcelableExtra<Uri>("output")!!
        assertEquals(listOf("com.cellit.cellitnews.wrgb.im.spot.provider", "pictures"), listOf(shot.authority, shot.pathSegments[0]))
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(24, 18, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
            java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), shot.lastPathSegment!!))
        shadowOf(creation.requireActivity()).receiveResult(capture.intent, android.app.Activity.RESULT_OK, Intent())
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (synchronized(backend) { backend.uploads.size } == 2) break; Thread.sleep(50) }
        assertEquals(2, synchronized(backend) { backend.uploads.values.count() }); assertTrue("24x18" in synchronized(backend) { backend.uploads.values.toList() })
        view.findViewById<EditText>(R.id.commentText)!!.setText("From the conversation")
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.btnLogin)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val button = login.findViewById<RecyclerView>(R.id.landazo_core_login_buttons)!!.getChildAt(0) as Button
        assertEquals("Facebook", button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LandaZoConnectType.FACEBOOK, login.loginViewModel.selectedNetwork!!.type)
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().contains("social-connect/facebook?spot_id=sp_local"))
        var events = emptyList<String>()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); events = synchronized(backend) { backend.events.map { it.get("type").asString } }; if ("registration-screen-clicked" in events) break; Thread.sleep(50) }
        assertTrue(events.toString(), "registration-screen-clicked" in events)
        view.findViewById<EditText>(R.id.etNickname)!!.setText("Reader")
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.landazo_core_btn_post)!!.performClick()
        var posted = emptyList<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val body = OkHttpClient().newCall(Request.Builder().url(backend.url() + "conversation/read").header("x-post-id", postId)
                .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
            val comments = JSONObject(body).getJSONObject("conversation").getJSONArray("comments")
            posted = (0 until comments.length()).flatMap { c -> comments.getJSONObject(c).getJSONArray("content").let { content ->
                (0 until content.length()).map { content.getJSONObject(it).optString("text", content.getJSONObject(it).toString()) } } }
            if (posted.isNotEmpty()) break
            Thread.sleep(50)
        }
        // The uploaded image goes with the text: its id and the size the upload answered.
        val (imageId, size) = synchronized(backend) { backend.uploads.entries.single { it.value == "24x18" }.toPair() }
        val (width, height) = size.split("x")
        assertEquals("$posted $size", 1, posted.count { imageId in it && "\"originalWidth\":$width," in it && "\"originalHeight\":$height," in it })
        assertEquals(listOf("From the conversation"), posted.filter { imageId !in it })
        // The backend holds the guest's comment under the nickname.
        val guest = read(backend, postId).getJSONObject(0)
        assertEquals("Reader", guest.getJSONObject("users").getJSONObject(guest.getString("user_id")).getString("display_name"))
        // The row's reply button: the reply reaches the backend as a reply of that comment.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() !is CommentCreationFragment) break; Thread.sleep(50) }
        val binding = conversation.binding as ConversationScreenBinding
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(binding.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor(binding.recycler, "From the conversation")
        binding.recycler.findViewById<View>(R.id.landazo_core_button_reply)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reply = (host.childFragmentManager.fragments.last() as CommentCreationFragment).requireView()
        assertTrue(texts(reply).toString(), "Replying to Reader" in texts(reply))
        reply.findViewById<EditText>(R.id.commentText)!!.setText("A reply")
        shadowOf(Looper.getMainLooper()).idle()
        reply.findViewById<View>(R.id.landazo_core_btn_post)!!.performClick()
        var replies = emptyList<String>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val replied = read(backend, postId).getJSONObject(0).getJSONArray("replies")
            replies = (0 until replied.length()).map { replied.getJSONObject(it).getJSONArray("content").getJSONObject(0).getString("text") }
            if (replies.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("A reply"), replies)
    }

    /** The signed-in reader edits their own comment (text and a GIF) from its row's menu after a realtime poll: the edit goes out in their session and keeps the GIF; the row shows it edited. */
    @Test
    fun theOwnCommentsMenuEditsIt() = onConversation("post_8", { _, _ -> }, "alice") { backend, host, screen, postId ->
        val gif = """{"type":"animation","originalUrl":"http://127.0.0.1/a.gif","originalWidth":40,"originalHeight":30}"""
        val commentId = post(backend, postId, "Frist words", readersToken(backend, screen), ",$gif")
        val binding = screen.binding as ConversationScreenBinding
        // The realtime poll brings it as a new comment; the refresh shows its row.
        waitFor(binding.liveIndicator, "1 new comment")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(binding.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor(binding.recycler, "Frist words")
        binding.recycler.findViewById<View>(R.id.landazo_core_more_comments)!!.performClick()
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowPopupMenu.getLatestPopupMenu() != null) break; Thread.sleep(50) }
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick((0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Edit" })
        shadowOf(Looper.getMainLooper()).idle()
        val edit = (host.childFragmentManager.fragments.last() as CommentCreationFragment).requireView()
        edit.findViewById<EditText>(R.id.commentText)!!.setText("First words")
        shadowOf(Looper.getMainLooper()).idle()
        // The creation screen learns the signed-in reader: it asks no nickname.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.nicknameInput)!!.visibility)
        edit.findViewById<View>(R.id.landazo_core_btn_post)!!.performClick()
        var text = ""
        val content = { read(backend, postId).getJSONObject(0).getJSONArray("content").let { c -> (0 until c.length()).map { c.getJSONObject(it) } } }
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); text = content().first { it.getString("type") == "text" }.getString("text"); if (text == "First words") break; Thread.sleep(50) }
        assertEquals(listOf(commentId, "First words"), listOf(read(backend, postId).getJSONObject(0).getString("id"), text))
        // The GIF is selected again on the creation screen, so the edit keeps it.
        val kept = content().firstOrNull { it.getString("type") == "animation" }
        assertEquals(listOf("http://127.0.0.1/a.gif", 40, 30), listOf(kept!!.getString("originalUrl"), kept.getInt("originalWidth"), kept.getInt("originalHeight")))
        // Back on the conversation, the row shows the edited text with its "Edited" label.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() !is CommentCreationFragment) break; Thread.sleep(50) }
        assertTrue("First words Edited" in waitFor((screen.binding as ConversationScreenBinding).recycler, "First words Edited"))
    }

    /** The spot's comment labels: the creation screen offers them (one must be picked), the picked one goes with the comment, its row shows it. */
    @Test
    fun aLabelPickedOnTheCreationScreenGoesWithTheCommentAndShowsOnItsRow() = onConversation("post_7", { _, _ -> }, spot = { config ->
        config.add("shared", JsonParser.parseString("""{"comment_labels":{"default":{"labels":[{"id":"opinion","text":"Opinion","color":"#3366ff",
            "image_url":""},{"id":"fact","text":"Fact","color":"#33aa33","image_url":""}],"guideline_text":"Pick a label","max_selected":1,
            "min_selected":1}},"enable_comment_labels":true,"use_custom_user_profile":false,"votes_type":"like"}"""))
    }) { backend, host, conversation, postId ->
        ((conversation.binding as ConversationScreenBinding).listPanel.contentView as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = (host.childFragmentManager.fragments.last() as CommentCreationFragment).requireView()
        val labels = view.findViewById<landaZo.core.view.CommentLabelsContainer>(R.id.landazo_core_comment_labels)!!
        assertTrue(waitFor(labels, "Fact").containsAll(listOf("Pick a label", "Opinion", "Fact")))
        view.findViewById<EditText>(R.id.commentText)!!.setText("My view")
        view.findViewById<EditText>(R.id.etNickname)!!.setText("Reader")
        shadowOf(Looper.getMainLooper()).idle()
        val postButton = view.findViewById<View>(R.id.landazo_core_btn_post)!!
        assertEquals(false, postButton.isEnabled)
        labels.binding.flLabelsContainer.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, postButton.isEnabled)
        postButton.performClick()
        var sent: JSONObject? = null
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); sent = read(backend, postId).optJSONObject(0); if (sent != null) break; Thread.sleep(50) }
        assertEquals("""{"section":"default","ids":["opinion"]}""", sent!!.getJSONObject("additional_data").getJSONObject("labels").toString())
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() !is CommentCreationFragment) break; Thread.sleep(50) }
        val binding = conversation.binding as ConversationScreenBinding
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(binding.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor(binding.recycler, "My view")
        assertTrue("Opinion" in texts(binding.recycler.findViewById(R.id.landazo_core_comment_label)!!))
    }

    /** The texts of the rows the list holds (shown on screen or not), in order. */
    private fun rows(screen: ConversationFragment): List<String> = (0 until screen.conversationAdapter.itemCount)
        .mapNotNull { screen.conversationAdapter.getItemAt(it)?.comment?.content?.firstOrNull()?.text }

    /** Waits until the list's rows are [expected]; the rows last seen. */
    private fun waitRows(screen: ConversationFragment, expected: List<String>): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); shown = rows(screen); if (shown == expected) break; Thread.sleep(50) }
        return shown
    }

    /** The session token of the signed-in reader [userName] (a session the sign-in opened). */
    internal fun tokenOf(backend: CommentsBackend, userName: String): String {
        val field = { name: String -> CommentsBackend::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend) as Map<*, *> }
        return synchronized(backend) {
            val id = field("users").entries.first { (it.value as JsonObject).get("user_name").asString == userName }.key
            field("sessions").entries.first { it.value == id }.key as String
        }
    }

    /** Scrolling to the list's end reads the next page and adds it beneath the first; a refresh after shows a comment written since. */
    @Test
    fun scrollingToTheEndAddsTheNextPageAndARefreshShowsACommentWrittenSince() = onConversation("post_10", { backend, postId ->
        for (i in 1..17) post(backend, postId, "C$i")
    }) { backend, _, screen, postId ->
        val binding = screen.binding as ConversationScreenBinding
        assertEquals((17 downTo 2).map { "C$it" }, waitRows(screen, (17 downTo 2).map { "C$it" }))
        binding.recycler.scrollBy(0, 100000)
        assertEquals((17 downTo 1).map { "C$it" }, waitRows(screen, (17 downTo 1).map { "C$it" }))
        post(backend, postId, "Since")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(binding.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(listOf("Since") + (17 downTo 3).map { "C$it" }, waitRows(screen, listOf("Since") + (17 downTo 3).map { "C$it" }))
    }

    /** The sort spinner offers the spot's sort options; picking one reads the conversation again in that order, shown from its top, and its next page too. */
    @Test
    fun theSortSpinnerReadsTheConversationInThePickedOrder() = onConversation("post_11", { backend, postId ->
        for (i in 1..24) post(backend, postId, "C$i")
    }) { _, _, screen, _ ->
        val binding = screen.binding as ConversationScreenBinding
        assertEquals((24 downTo 9).map { "C$it" }, waitRows(screen, (24 downTo 9).map { "C$it" }))
        val spinner = binding.bannerBinding.progressBar as landaZo.core.view.SortSpinner
        var options = emptyList<String>()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); options = (0 until (spinner.adapter?.count ?: 0)).map { spinner.adapter.getItem(it).toString() }; if (options.size == 3) break; Thread.sleep(50) }
        assertEquals(listOf("Best", "Newest", "Oldest"), options)
        assertEquals("Newest", spinner.selectedItem.toString())
        spinner.setSelection(options.indexOf("Oldest"))
        assertEquals((1..16).map { "C$it" }, waitRows(screen, (1..16).map { "C$it" }))
        // The list scrolls (smoothly) back to its first row.
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); if ("C1" in texts(binding.recycler)) break }
        assertTrue(texts(binding.recycler).toString(), "C1" in texts(binding.recycler))
        // The next page comes in the picked order.
        binding.recycler.scrollBy(0, 100000)
        assertEquals((1..24).map { "C$it" }, waitRows(screen, (1..24).map { "C$it" }))
    }

    /** The filter tabs show as chips; picking one lists that tab's comments. */
    @Test
    fun aFilterTabListsItsComments() = onConversation("post_12", { backend, postId ->
        post(backend, postId, "Theirs"); post(backend, postId, "Mine", tokenOf(backend, "alice"))
    }, "alice") { _, _, screen, _ ->
        val binding = screen.binding as ConversationScreenBinding
        assertEquals(listOf("Mine", "Theirs"), waitRows(screen, listOf("Mine", "Theirs")))
        assertEquals(listOf("All", "My comments"), waitFor(binding.filterTabs, "My comments"))
        val group = binding.filterTabs.binding.chipGroup
        (0 until group.childCount).map { group.getChildAt(it) }.first { it is TextView && it.text.toString() == "My comments" }.performClick()
        assertEquals(listOf("Mine"), waitRows(screen, listOf("Mine")))
    }

    /** A signed-in reader's like and dislike from a row reach the backend's ranks. */
    @Test
    fun aReadersLikeAndDislikeReachTheBackend() = onConversation("post_13", { backend, postId -> post(backend, postId, "Nice") }, "alice") { backend, _, screen, postId ->
        val binding = screen.binding as ConversationScreenBinding
        waitFor(binding.recycler, "Nice")
        readersToken(backend, screen)
        val rank = { read(backend, postId).getJSONObject(0).getJSONObject("rank").let { listOf(it.getInt("ranks_up"), it.getInt("ranks_down")) } }
        binding.recycler.findViewById<View>(R.id.landazo_core_cb_like)!!.performClick()
        var seen = emptyList<Int>()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); seen = rank(); if (seen == listOf(1, 0)) break; Thread.sleep(50) }
        assertEquals(listOf(1, 0), seen)
        binding.recycler.findViewById<View>(R.id.landazo_core_cb_dislike)!!.performClick()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); seen = rank(); if (seen == listOf(0, 1)) break; Thread.sleep(50) }
        assertEquals(listOf(0, 1), seen)
    }

    /** A signed-in reader mutes another reader from their comment's menu: the confirmation, then the backend holds the mute and the row shows it. */
    @Test
    fun aReaderMutesAnotherFromTheirCommentsMenu() {
        var writer = ""
        onConversation("post_14", { backend, postId -> post(backend, postId, "Loud"); writer = read(backend, postId).getJSONObject(0).getString("user_id") }, "alice") { backend, _, screen, _ ->
            val recycler = (screen.binding as ConversationScreenBinding).recycler
            waitFor(recycler, "Loud")
            readersToken(backend, screen)
            recycler.findViewById<View>(R.id.landazo_core_more_comments)!!.performClick()
            for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowPopupMenu.getLatestPopupMenu() != null) break; Thread.sleep(50) }
            val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick((0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Mute" })
            for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowDialog.getLatestDialog() != null) break; Thread.sleep(50) }
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val muted = CommentsBackend::class.java.getDeclaredField("muted").apply { isAccessible = true }
            var held: Set<*>? = null
            for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); held = synchronized(backend) { (muted.get(backend) as Map<*, *>).values.firstOrNull() as Set<*>? }; if (held != null) break; Thread.sleep(50) }
            assertEquals(setOf(writer), held)
            // Their row tells it muted instead of its text.
            val shown = waitFor(recycler, "This user is muted.")
            assertTrue(shown.toString(), "This user is muted." in shown && "Loud" !in shown)
        }
    }

    /** Waits until the [screen] knows the signed-in (registered) reader, not the guest before the sign-in; one of their sessions' tokens. */
    internal fun readersToken(backend: CommentsBackend, screen: ConversationFragment): String {
        val field = { name: String -> CommentsBackend::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend) as Map<*, *> }
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            val user = synchronized(backend) { field("users")[screen.conversationAdapter.currentUserId] as JsonObject? }
            if (user != null && user.get("registered").asBoolean) break
            Thread.sleep(50)
        }
        return synchronized(backend) { field("sessions").entries.first { it.value == screen.conversationAdapter.currentUserId }.key as String }
    }

    /** Waits for the row [text] on the conversation [screen], then picks Report in its menu. */
    private fun reportFromMenu(screen: ConversationFragment, text: String) {
        val recycler = (screen.binding as ConversationScreenBinding).recycler
        waitFor(recycler, text)
        recycler.findViewById<View>(R.id.landazo_core_more_comments)!!.performClick()
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowPopupMenu.getLatestPopupMenu() != null) break; Thread.sleep(50) }
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val report = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "Report" }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(report)
    }

    /** A comment row's menu reports the comment (Report, then the confirmation) to the backend. */
    @Test
    fun aCommentsMenuReportsIt() {
        var commentId = ""
        onConversation("post_3", { backend, postId -> commentId = post(backend, postId, "Rude") }) { backend, _, screen, _ ->
            reportFromMenu(screen, "Rude")
            for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); if (ShadowDialog.getLatestDialog() != null) break; Thread.sleep(50) }
            // A guest may report; the spot's config has no report reasons support, so a confirmation asks first.
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (backend.reports.isNotEmpty()) break; Thread.sleep(50) }
            assertEquals(listOf(commentId), backend.reports.map { it.get("message_id").asString })
        }
    }

    /** With report reasons on in the spot's config, the menu's Report opens the reasons screen listing the config's reasons; a reason
     *  picked and additional information typed go to the backend with the report (after the cancel popup's "continue"), and the thank-you popup shows. */
    @Test
    fun aCommentsMenuOpensTheReportReasons() = onConversation("post_6", { backend, postId -> post(backend, postId, "Rude") }, spot = { config ->
        config.getAsJsonObject("mobile-sdk").addProperty("report_reasons_support", true)
        config.add("shared", JsonParser.parseString("""{"comment_labels":{},"enable_comment_labels":false,"use_custom_user_profile":false,
            "votes_type":"like","report_reasons_options":{"reasons":[{"report_type":"spam"},{"report_type":"hate_speech"}]}}"""))
    }) { backend, host, screen, _ ->
        reportFromMenu(screen, "Rude")
        var shown = emptyList<String>()
        for (i in 0 until 400) { shadowOf(Looper.getMainLooper()).idle(); shown = texts(host.requireView()); if ("Hate speech" in shown) break; Thread.sleep(50) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Spam", "Hate speech")))
        val reasons = host.childFragmentManager.fragments.last() as ReportReasonsSubmitFragment
        reasons.reasonsRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { "Spam" in texts(it) }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val now = android.os.SystemClock.uptimeMillis()
        reasons.editText.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() is ReportReasonsAdditionalInformationFragment) break; Thread.sleep(50) }
        val info = host.childFragmentManager.fragments.last() as ReportReasonsAdditionalInformationFragment
        info.editText.setText("Posts ads")
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel with text typed asks first (the cancel popup); continuing goes back to the typed text.
        info.btnCancel.performClick()
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() is ReportReasonsPopupFragment) break; Thread.sleep(50) }
        val cancel = host.childFragmentManager.fragments.last() as ReportReasonsPopupFragment
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(cancel.cancelReportButton.visibility, cancel.gotItButton.visibility))
        cancel.continueReportingButton.performClick()
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() is ReportReasonsAdditionalInformationFragment) break; Thread.sleep(50) }
        assertTrue(backend.reports.isEmpty())
        (host.childFragmentManager.fragments.last() as ReportReasonsAdditionalInformationFragment).btnSubmit.performClick()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (backend.reports.isNotEmpty() && host.childFragmentManager.fragments.last() is ReportReasonsPopupFragment) break; Thread.sleep(50) }
        assertTrue(backend.reports.toString(), backend.reports.single().toString().let { "Posts ads" in it && "spam" in it })
        assertEquals(View.VISIBLE, (host.childFragmentManager.fragments.last() as ReportReasonsPopupFragment).gotItButton.visibility)
    }

    /** The reader's avatar opens their profile page, with a single-use ticket fetched from the backend. */
    @Test
    fun theReadersAvatarOpensTheirProfilePage() = onConversation("post_4", { _, _ -> }) { _, _, screen, postId ->
        (((screen.binding as ConversationScreenBinding).listPanel.content as LayoutVariantBinding).content as ImageView).performClick()
        var page: Uri? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data
            if (page != null) break
            Thread.sleep(50)
        }
        assertEquals(listOf("user-profile", postId), listOf(page!!.getQueryParameter("module_name"), page.getQueryParameter("post_id")))
        assertNotNull(page.getQueryParameter("single_use_ticket"))
    }

    /** A moderator blocks the signed-in reader's comment: its row tells so, and the row's link opens its status screen offering an appeal; two such comments appealed. */
    @Test
    fun aBlockedCommentsLinkOpensItsStatusWithTheAppealOffer() = onConversation("post_5", { _, _ -> }, "alice", {
        it.getAsJsonObject("conversation").add("community_guidelines_title", JsonObject().apply {
            addProperty("value", "Read our <a href=\"http://127.0.0.1/guidelines\">community guidelines</a>") })
    }) { backend, host, screen, postId ->
        // Posted under a session of the reader the screen knows, once the screen's first load has shown the empty conversation
        // (a swipe during that load starts a second read, and the first one, ending later, would show its empty page).
        val token = readersToken(backend, screen)
        val binding = screen.binding as ConversationScreenBinding
        for (i in 0 until 400) { shadowOf(Looper.getMainLooper()).idle(); if (binding.flipper.displayedChild == 1) break; Thread.sleep(50) }
        assertEquals(1, binding.flipper.displayedChild)
        val blocked = post(backend, postId, "Blocked words", token).also { backend.moderate(it, "block") }
        openStatus(screen, "Blocked words")
        var view: View? = null
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            view = (host.childFragmentManager.fragments.last() as? CommentClarityFragment)?.view
            if (view?.findViewById<View>(R.id.appealDescriptionTv)?.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals("Comment rejected", view!!.findViewById<TextView>(R.id.landazo_core_toolbar_title)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.appealDescriptionTv)!!.visibility)
        // The offer's reasons are the backend's appeal options: a type the SDK does not know is left out.
        assertEquals("[ReportReason(reportType=OTHER, requiredAdditionalInfo=true, isChecked=false)]",
            (host.childFragmentManager.fragments.last() as CommentClarityFragment).viewModel.appealReasons.toString())
        // The status's "community guidelines" link opens the spot's guidelines page.
        val about = view.findViewById<TextView>(R.id.topDescriptionTv)!!
        (about.text as Spanned).getSpans(0, about.text.length, ClickableSpan::class.java).single().onClick(about)
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() is CommunityGuidelinesFragment) break; Thread.sleep(50) }
        val page = (host.childFragmentManager.fragments.last() as CommunityGuidelinesFragment).requireView()
        assertEquals("http://127.0.0.1/guidelines?theme=light", shadowOf(page.findViewById<android.webkit.WebView>(R.id.landazo_core_web_view)).lastLoadedUrl)
        // Back on the status, its "appeal" link opens the appeal reasons; the reason picked asks for a text, which is submitted.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        appealFromStatus(host, "It was a quote")
        // A second blocked comment, appealed from its row's status in the same way: its flow starts with no text.
        val second = post(backend, postId, "More blocked words", token).also { backend.moderate(it, "block") }
        openStatus(screen, "More blocked words")
        appealFromStatus(host, "Not spam")
        // Each appeal is held for its comment, with the reason picked and the reader's text.
        assertEquals(listOf(listOf(blocked, "other", "It was a quote"), listOf(second, "other", "Not spam")),
            synchronized(backend) { backend.appeals.map { a -> listOf("message_id", "reason", "appeal_text").map { a.get(it).asString } } })
    }

    /** A swipe on the conversation [screen], then the link of the row [text]'s status ("<status> Learn more", the latter a link). */
    private fun openStatus(screen: ConversationFragment, text: String) {
        val binding = screen.binding as ConversationScreenBinding
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(binding.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The row shows the status once the screen knows the reader; the newest row is the first.
        waitFor(binding.recycler, text)
        var status: TextView? = null
        for (i in 0 until 400) { shadowOf(Looper.getMainLooper()).idle(); status = binding.recycler.findViewById(R.id.landazo_core_moderation_status_message); if (status?.text is Spanned) break; Thread.sleep(50) }
        (status!!.text as Spanned).getSpans(0, status.text.length, ClickableSpan::class.java).single().onClick(status)
    }

    /** On the comment status atop [host]: its "appeal" link, the first reason, [text] typed and submitted; the flow closes back to the conversation. */
    private fun appealFromStatus(host: NavigationFragment, text: String) {
        for (i in 0 until 400) { shadowOf(Looper.getMainLooper()).idle(); if ((host.childFragmentManager.fragments.last() as? CommentClarityFragment)?.view?.findViewById<TextView>(R.id.appealDescriptionTv)?.text is Spanned) break; Thread.sleep(50) }
        val appeal = (host.childFragmentManager.fragments.last() as CommentClarityFragment).requireView().findViewById<TextView>(R.id.appealDescriptionTv)!!
        (appeal.text as Spanned).getSpans(0, appeal.text.length, ClickableSpan::class.java).single().onClick(appeal)
        var reasons: ReportReasonsSubmitFragment? = null
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); reasons = host.childFragmentManager.fragments.last() as? ReportReasonsSubmitFragment; if ((reasons?.reasonsRecyclerView?.childCount ?: 0) > 0) break; Thread.sleep(50) }
        reasons!!.reasonsRecyclerView.getChildAt(0).performClick()
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() is ReportReasonsAdditionalInformationFragment) break; Thread.sleep(50) }
        val info = host.childFragmentManager.fragments.last() as ReportReasonsAdditionalInformationFragment
        assertEquals("", info.editText.text.toString())
        info.editText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        info.btnSubmit.performClick()
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (host.childFragmentManager.fragments.last() is ConversationFragment) break; Thread.sleep(50) }
        assertTrue(host.childFragmentManager.fragments.toString(), host.childFragmentManager.fragments.last() is ConversationFragment)
    }
}
