/*
 * Connects a Player and PlayerView to a web UI running in a WebView. Construction creates and
 * configures the WebView, maps player events to forwarders in f0, and attaches fullscreen
 * forwarders in g0 to the internal emitter X. setPlayer moves the f0 listeners to the new player,
 * retargets p0 and installs the "Android" JavaScript bridge. Events pass through b, which queues
 * them in h0 until uiReady flushes them. d turns each event into a fireEvent script that is posted
 * through c0. c undoes all of this and destroys the WebView.
 */
package com.bitmovin.player.ui.web.a

import app.cast2.StartupMarkerTask
import android.content.Context
import android.os.Handler
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import java.util.Collections
import kotlin.reflect.KClass
import kotlinx.serialization.encodeToString
import app.ui.web.CastStartedHandler
import app.ui.web.CastWaitingHandler
import app.ui.web.EventForwarder
import com.bitmovin.player.ui.web.bridge.PlayerJsBridge as f_2
import com.bitmovin.player.ui.web.bridge.UiEventHandler as h_2
import com.bitmovin.player.ui.web.bridge.WebJsUtils as g_2

public class e_2 public constructor(
    val x: Context,
    playerView: PlayerView,
    mainEventEmitter: InternalEventEmitter,
    scopeProvider: ScopeProvider,
    val Z: (WebView) -> Unit,
    webViewConfigurator: (WebView) -> Unit,
    val c0: Handler
) : h_2 {

    var d0: Player? = null
    var i0: f_2? = null
    /**
     * uiReady sets this and c clears it. While it is false, b queues events instead of sending
     * them.
     */
    var j0 = false
    var n0 = 0.0
    var o0 = 0.0
    val y: UserInterfaceApi = playerView
    val X: InternalEventEmitter = mainEventEmitter
    val Y: ScopeProvider = scopeProvider

    init {
        com.bitmovin.player.ui.web.b.d()
    }

    var e0: WebView? = WebView(x)
    val f0 = HashMap<KClass<out Event>, (Event) -> Unit>()
    val g0 = HashMap<KClass<out Event>, (Event) -> Unit>()
    /**
     * Only touched inside synchronized(h0), in b and uiReady, so each event is sent in arrival
     * order.
     */
    val h0: MutableList<Event> = Collections.synchronizedList(mutableListOf<Event>())
    var k0 = ""
    var l0 = ""
    var m0 = ""
    val p0: b_2

    init {
        // d0 is still null here, so p0 sees a player only after setPlayer calls p0.g. The listener
        // switches the WebView between VISIBLE and INVISIBLE on the main dispatcher.
        this.p0 = b_2(scopeProvider, d0) { visible -> kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { e0?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.INVISIBLE } }
        val view = e0
        if (view != null) {
            view.background = null
            view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // This runs before the settings below, so those three flags end up true whatever the
            // configurator set.
            webViewConfigurator.invoke(view)
            view.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
            }
        }

        f0.clear()
        for (eventType in g_2.playerEvents) {
            f0[eventType] = { b(it) }
        }
        // These replace the generic forwarder if g_2.playerEvents already listed the cast events.
        f0[PlayerEvent.CastStarted::class] = CastStartedHandler(this)
        f0[PlayerEvent.CastStopped::class] = EventForwarder(this)
        f0[PlayerEvent.CastWaitingForDevice::class] = CastWaitingHandler(this)

        g0.clear()
        for (eventType in g_2.fullscreenEvents) {
            g0[eventType] = { b(it) }
        }
        // g0 is attached once here, unlike f0, which follows the player through setPlayer. c
        // removes it.
        for ((eventType, listener) in g0) {
            X.K(eventType, listener)
        }
    }

    public fun a(webView: WebView, obj: Any?, name: String) {
        webView.removeJavascriptInterface(name)
        // Only a bridge under the name "Android" replaces i0. The old bridge is disposed first,
        // and null leaves no bridge installed.
        if ((obj == null || obj is f_2) && name == "Android") {
            i0?.dispose()
            i0 = obj as? f_2
        }
        if (obj != null) {
            webView.addJavascriptInterface(obj, name)
        }
    }

    public fun b(event: Event) {
        // Queue events until the UI is ready and earlier events are flushed
        synchronized(h0) {
            // Sending directly only when the queue is empty stops a new event from overtaking
            // queued ones.
            if (j0 && h0.size <= 0) {
                d(event)
            } else {
                h0.add(event)
            }
        }
    }

    public fun c() {
        // Listeners come off before the WebView is destroyed. Scripts that are already posted use
        // e0?, which is null afterwards.
        e()
        for ((eventType, listener) in g0) {
            X.l0(eventType, listener)
        }
        j0 = false

        p0.dispose()

        val view = e0
        if (view != null) {
            Z.invoke(view)
            view.destroy()
            e0 = null
        }
        i0?.dispose()
        i0 = null

        k0 = ""
        l0 = ""
        m0 = ""
    }

    public fun d(event: Event) {
        val converter = JsonConverter.a()
        // The JSON is URI-encoded and then quoted, so the script reads fireEvent(quotedName,
        // quotedEncodedJson) and the page must decode the second argument.
        val json = converter.encodeToString(event)
        // Construct eventName based on the event type
        val eventName = when (event::class) { // Compare the class type
            // Four events get fixed names. Any other event becomes "on" plus its simple class
            // name, for example a class named Ready gives "onReady". The !! throws for an
            // anonymous class.
            PlayerEvent.Error::class -> "onPlayerError"
            SourceEvent.Error::class -> "onSourceError"
            SourceEvent.Load::class -> "onSourceLoad"
            SourceEvent.Loaded::class -> "onSourceLoaded"
            else -> "on" + event::class.simpleName!! // Fallback to simple class name
        }

        // Create the script: fireEvent(eventName, json);
        val script = "${"fireEvent("}${
            StringBuilder().append(
                g_2.quoteJs(
                    eventName
                )
            ).append(", ").toString()
        }${g_2.quoteJs(g_2.encodeUriComponent(json))});"

        // Post the script to the handler
        ThreadingUtil.a(c0, Runnable { e0?.evaluateJavascript(script, null) })

        // Log the action
        val logMessage = "emitEventToGui. calling: $script with: $json"
        org.slf4j.LoggerFactory.getLogger(e_2::class.java).debug(logMessage)
    }

    /** Attaches [player] (null: none, as e() detaches): its events reach the page, the page's "Android" calls reach it. */
    public fun setPlayer(player: Player?) {
        // e() reads d0, so it must run before d0 is reassigned.
        e()
        d0 = player
        for ((eventType, listener) in f0) player?.on(eventType as KClass<Event>, listener)
        p0.g(player)
        // After c there is no WebView and so no bridge. A null player removes the "Android"
        // bridge.
        e0?.let { a(it, player?.let { f_2(it, y, this, it, Y, d(it)) }, "Android") }
    }

    public fun e() {
        d0?.let { activePlayer ->
            for ((eventType, listener) in f0) {
                // The same lambda instances from f0 are passed to off, matching those given to on.
                activePlayer.off(eventType as KClass<Event>, listener)
            }
        }
    }

    public override fun onUnsupportedUiVersionDetected() {
        ThreadingUtil.a(c0, StartupMarkerTask(1))
    }

    public override fun setUiSizes(width: Double, height: Double) {
        n0 = width
        o0 = height
    }

    public override fun uiReady() {
        synchronized(h0) {
            // Setting the flag inside the lock means b cannot queue an event after the loop has
            // emptied h0.
            j0 = true
            // Flush events queued before the UI was ready
            while (h0.size > 0) {
                val queuedEvent = h0.removeAt(0)
                d(queuedEvent)
            }
        }
        // This is posted through c0 after the flush, in the same way as the fireEvent scripts.
        ThreadingUtil.a(c0, Runnable { e0?.evaluateJavascript("requestUiSizes();", null) })
    }
}
