/*
 * One class implements many listener and callback interfaces, and each instance pairs a captured
 * target with an integer kind. Methods that serve more than one role branch on kind. Single-role
 * methods ignore kind and cast target to the one type they expect. Passing a target or argument of
 * another type fails at that cast with a ClassCastException. A private extension reads required
 * JSON fields for the contact and channel parsers in f.
 */
package app.dispatch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.delay.f0_2
import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.w0_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.SearchBarView
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.json.JsonException
import df.n0_2
import df.o0_2
import app.sync.e0_2
import app.flow.g0_2
import app.flow.m0_2
import app.flow.t0_2
import app.flow.v_2
import java.io.IOException
import java.util.concurrent.CountDownLatch
import layout.p_2
import resource.u_2
import pl.r_2
import uk.h0_2
import uk.k0_2
import vg.b0_2
import xh.i0_2

/** Reads the required [key] from this map and converts its value to [T]. */
private inline fun <reified T> `in`.b_2.requireField(key: String): T {
    // A missing key throws JsonException before any conversion is tried; otherwise the when picks
    // a reader by T's class.
    val field = k(key) ?: throw JsonException("Missing required field: '$key'")
    return when (T::class) {
        String::class -> field.u() as T
        Boolean::class -> field.c(false) as T
        Long::class -> field.h(0L) as T
        // ULong and UInt reuse the signed readers and reinterpret the bits, so a stored -1 becomes
        // ULong.MAX_VALUE or UInt.MAX_VALUE.
        ULong::class -> field.h(0L).toULong() as T
        Double::class -> field.d(0.0) as T
        Float::class -> field.e(0.0f) as T
        java.lang.Integer::class -> field.f(0) as T
        UInt::class -> field.f(0).toUInt() as T
        `in`.a_2::class -> field.r() as T
        `in`.b_2::class -> field.t() as T
        // For h_2 the raw value is returned without any conversion.
        `in`.h_2::class -> field as T
        else -> throw JsonException(androidx.emoji2.text.flatbuffer.a_2.n(T::class.java, StringBuilder("Invalid type '"), "' for field '$key'"))
    }
}

/** One callback object for many listener types; [kind] selects the behaviour and [target] is the captured object. */
class SwitchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) : he.f_2, he.a_2, p_2, AccessibilityManagerCompat.TouchExplorationStateChangeListener, SearchView.OnCloseListener, h0_2, fn.d, cb.e_2, oh.a_2, u_2, nl.b_2, r_2, d9.j_2, dm.a_2, k_2, i_2, w0_2, AccessibilityViewCommand, n0_2, k0_2 {
    /**
     * Stores the new model on the target, schedules the next refresh from its token and returns a
     * task built from the model.
     */
    override fun a(o: Any?): he.g_2 {
        run {
            val appCheck = target as lg.c
            val initialModel = o as kg.a_2
            appCheck.g.execute(d1.b_2(22, appCheck, initialModel))
            appCheck.j = initialModel
            val refresher = appCheck.d
            val token = initialModel as? lg.a_2 ?: lg.a_2.a((initialModel as lg.a_2).a)
            // The refresh time is the token's start time b plus half its lifetime c, plus 300000,
            // in the units of b and c. Example: b=0 and c=3,600,000 give 2,100,000, which stays.
            // With c=400,000 the sum is 500,000, which passes expiry, so the refresh time is
            // capped at 400,000-60,000=340,000.
            val simulatedMessagesNeeded = token.b + (token.c * 0.5).toLong()
            refresher.c_3 = simulatedMessagesNeeded + 300000
            val timeLatestMessage = token.b + token.c
            if (refresher.c_3 > timeLatestMessage) {
                refresher.c_3 = timeLatestMessage - 60000
            }
            for (listener in appCheck.b) run { a.a_2.A(listener); throw NullPointerException() }
            lg.b_2.a(initialModel)
            for (listener in appCheck.a as ArrayList<com.google.firebase.storage.e_2>) {
            }
            return b6_2.r(initialModel)
        }
    }
    /**
     * Kind 1 groups cursor rows into a HashSet per activity id from column 0, so j_2's equality
     * decides whether repeated rows collapse. It returns null. Other kinds serialize a session
     * event.
     */
    override fun apply(o: Any?): Any? = when (kind) { 1 -> {
        val reports = target as MutableMap<Long, MutableSet<j_2>>
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            val activityId = cursor.getLong(0)
            run { reports.getOrPut(activityId) { HashSet() } }.add(j_2(cursor.getString(1), cursor.getString(2)))
        }
        null
    } else -> run {
        target as xh.k_2
        val event = o as xh.h0_2
        val json = i0_2.b.k(event)
        Log.d("EventGDTLogger", "Session Event: $json")
        // The JSON text is logged and then returned as bytes in the charset held by dp.a_2.a.
        val bytes = json.toByteArray(dp.a_2.a)
        bytes
    } }
    /**
     * Kind 9 stores the native component in the target's holder once the provider can supply it.
     */
    override fun b(provider: oh.c) { when (kind) { 9 -> {
        val crashlytics = target as sg.b_2
        h6.f_2.w0.s("Crashlytics native component now available.", null)
        val component = provider.get() as sg.a_2
        crashlytics.b.set(component)
    } else -> { a.a_2.A(provider.get()); throw NullPointerException() } } }
    /**
     * Forwards to the pager's listener and does nothing when no listener is set.
     */
    override fun c(index: Int, flag: Boolean) { val pagerView = target as PagerView; pagerView.y_3?.c(index, flag) }
    override fun create(): Any = bo.a_2((target as el.b_2).a)
    /**
     * Only true changes the flag; false never resets it.
     */
    override fun d(flag: Boolean) { val isLoaded = target as kotlin.jvm.internal.u_2; if (flag) { isLoaded.x = true } }
    @Throws(JsonException::class)
    override fun f(index: Int, s: String, map: LinkedHashMap<*, *>): Any? = when (kind) { 26 -> {
        val builder = target as gm.e_2
        if (f0_2.a(index)) {
            val channelId = `in`.h_2.v(s).y().requireField<String>("channel_id")
            builder.a?.appendPath(channelId)
            e0_2(channelId, builder.c().toString())
        } else { null }
    } 27 -> {
        val contactApi = target as hm.e0_2
        if (f0_2.a(index)) {
            v_2(`in`.h_2.v(s).y(), contactApi.c)
        } else { null }
    } else -> run {
        target as t0_2
        if (f0_2.a(index)) {
            // Each entry of the channels array is parsed by its type. A missing required field
            // throws JsonException and aborts the whole list. An unknown type is logged and
            // dropped by mapNotNull.
            `in`.h_2.v(s).y().o("channels").x().map { it.y() }.mapNotNull {
                when (val type = it.requireField<String>("type")) {
                    "email" -> {
                        val channelId = it.requireField<String>("channel_id")
                        val emailAddress = it.requireField<String>("email_address")
                        val commercialOptedIn = a5_2.c(it, "commercial_opted_in")
                        val commercialOptedOut = a5_2.c(it, "commercial_opted_out")
                        val transactionalOptedIn = a5_2.c(it, "transactional_opted_in")
                        val transactionalOptedOut = a5_2.c(it, "transactional_opted_out")
                        hm.i0_2(g0_2(channelId, emailAddress, transactionalOptedIn, transactionalOptedOut, commercialOptedIn, commercialOptedOut))
                    }
                    "sms" -> {
                        val channelId = it.requireField<String>("channel_id")
                        val msisdn = it.requireField<String>("msisdn")
                        // For SMS the opt_in flag is read as a required field. Email consent flags
                        // are read through a5_2.c instead.
                        val optIn: Boolean = it.requireField<Boolean>("opt_in")
                        val sender = it.requireField<String>("sender")
                        m0_2(hm.k0_2(channelId, msisdn, sender, optIn))
                    }
                    else -> {
                        UALog.w(a.a_2.j("Unrecognized contact channel type ", type))
                        null
                    }
                }
            }
        } else null
    } }
    /**
     * Kind 20 returns the Airship field e. Other kinds follow a nullable chain and yield null when
     * d0 is absent.
     */
    override fun get(): Any? = when (kind) { 20 -> {
        val airship = target as UAirship
        airship.e
    } else -> run {
        val runtimeConfig = target as gm.b_2
        runtimeConfig.d().d0?.x
    } }
    /**
     * Applies the system window insets to the toolbar's horizontal padding. Top and bottom keep
     * their initial values.
     */
    override fun h(view: View, insets: WindowInsetsCompat, initialPadding: xb.k_2): WindowInsetsCompat {
        run {
            val paddedView = (target as com.google.android.material.search.SearchView).toolbar
            val isRtl = o0_2.f(paddedView)
            // In right-to-left layout, start and end swap sides. Example: a=8, c=16 and RTL give a
            // left padding of insetLeft+16 and a right padding of insetRight+8. The insets are
            // returned unconsumed.
            val start = if (isRtl) initialPadding.c else initialPadding.a
            val end = if (isRtl) initialPadding.a else initialPadding.c
            paddedView.setPadding(insets.getSystemWindowInsetLeft() + start, initialPadding.b, insets.getSystemWindowInsetRight() + end, initialPadding.d)
            return insets
        }
    }
    /**
     * Only opens the transaction. Every call must be paired with ending it elsewhere, or the
     * database stays locked to this transaction.
     */
    override fun k(): Any? = run { val database = target as SQLiteDatabase; database.beginTransaction(); null }
    override fun l(s: String) = (target as UIManager).resolveCustomDirectEventName(s)
    @Throws(IOException::class)
    override fun o(task: he.g_2): Any? {
        // Kind 11 deletes the report file only after a successful enqueue. If the enqueue fails,
        // the file is kept and false is returned. A failed deletion still returns true.
        return when (kind) { 11 -> {
            target as f.f_2
            val logger = h6.f_2.w0
            if (task.r()) {
                val reportWrapper = task.n() as vg.a_2
                logger.s("Crashlytics report successfully enqueued to DataTransport: ${reportWrapper.b}", null)
                val reportFile = reportWrapper.c
                if (reportFile.delete()) {
                    logger.s("Deleted report file: ${reportFile.path}", null)
                } else {
                    logger.I("Crashlytics could not delete report file: ${reportFile.path}", null)
                }
                true
            } else {
                logger.I("Crashlytics report could not be enqueued to DataTransport", task.m())
                false
            }
        } 12 -> {
            // Kind 12 only releases whoever waits on the latch.
            val lock = target as CountDownLatch
            val executor = b0_2.a
            lock.countDown()
            null
        } else -> run {
            target as f.f_2
            // The registration response is checked in order. A registration_id is returned.
            // Otherwise unregistered is returned. An RST error maps to INSTANCE_ID_RESET, and any
            // other error becomes the exception message. A null bundle, or a bundle with none of
            // these keys, throws SERVICE_NOT_AVAILABLE.
            val response = task.o() as Bundle? ?: run { throw IOException("SERVICE_NOT_AVAILABLE") }
            val registeredId = response.getString("registration_id")
            registeredId ?: run {
                val unregistered = response.getString("unregistered")
                if (unregistered != null) {
                    return unregistered
                }
                val error = response.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: ".plus(response), Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        } }
    }
    /**
     * Kind 18 calls the user's close listener first. It then removes the back-press callback if
     * one is registered and clears the flag so the callback is never removed twice. It returns the
     * listener's result, or false when no listener exists.
     */
    override fun onClose(): Boolean = when (kind) { 18 -> {
        val searchView = target as CustomSearchView
        val listener = searchView.x
        val onClose = listener?.onClose()
        val backPressedHandler = searchView.c0
        if (backPressedHandler.b) {
            (backPressedHandler.e as OnBackPressedCallback).remove()
            backPressedHandler.b = false
        }
        onClose ?: false
    } else -> run {
        // Other kinds return false so the default close handling still runs.
        SearchBarView.m(target as SearchBarView)
        false
    } }
    /**
     * Routes permission results to the web client's pending geolocation and media requests.
     */
    override fun onRequestPermissionsResult(index: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        run {
            val client = target as vj.c
            client.e0 = false
            var handled = false
            for (i in permissions.indices) {
                val permission = permissions[i]
                // Zero is PackageManager.PERMISSION_GRANTED.
                val granted = grantResults[i] == 0
                if (permission == "android.permission.ACCESS_FINE_LOCATION") {
                    // The geolocation callback is answered once, without retaining the choice, and
                    // only if both the callback and the origin are pending. Both are then cleared.
                    client.c0?.let { callback ->
                        client.d0?.let { origin ->
                            if (granted) {
                                callback.invoke(origin, true, false)
                            } else {
                                callback.invoke(origin, false, false)
                            }
                            client.c0 = null
                            client.d0 = null
                        }
                    }
                }
                if (permission == android.Manifest.permission.RECORD_AUDIO) {
                    if (granted) {
                        client.Z?.add("android.webkit.resource.AUDIO_CAPTURE")
                    }
                    // A media permission counts as handled even when denied, so the pending
                    // request is still granted with whatever subset of resources was approved.
                    handled = true
                }
                if (permission == android.Manifest.permission.CAMERA) {
                    if (granted) {
                        client.Z?.add("android.webkit.resource.VIDEO_CAPTURE")
                    }
                    handled = true
                }
                if (permission == android.webkit.PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) {
                    if (granted) {
                        client.Z?.add("android.webkit.resource.PROTECTED_MEDIA_ID")
                    }
                    handled = true
                }
            }
            // The resource list is granted only when a request and the list both exist. Both are
            // then cleared so a later result cannot grant them again.
            if (handled && client.Y != null && client.Z != null) {
                client.Y!!.grant(client.Z!!.toTypedArray<String>())
                client.Y = null
                client.Z = null
            }
            var allowed = false
            val pendingPermissions = client.f0
            // Remaining permissions are requested again through client.a, and false is returned.
            // Only an empty pending list returns true.
            if (pendingPermissions.isNotEmpty()) {
                client.a(pendingPermissions)
            } else {
                allowed = true
            }
            return allowed
        }
    }
    /**
     * Evaluates the command in the referenced WebView. It does nothing when the command is null or
     * no WebView is held.
     */
    override fun onResult(o: Any?) { val bridge = target as gn.b_2; val javascriptCommand = o as String?; javascriptCommand?.let { ((bridge as bo.g_2).a.get() as WebView?)?.evaluateJavascript(it, null) } }
    /**
     * Kind 5 makes the search bar focusable in touch mode only while touch exploration is on.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) { when (kind) { 5 -> {
        val searchBar = target as SearchBar
        searchBar.setFocusableInTouchMode(enabled)
    } else -> run {
        val delegate = target as sf.j_2
        val textView = delegate.h
        if (textView != null && textView.inputType == 0) {
            // For a non-editable text view (inputType 0), the view d is hidden from accessibility
            // (2, NO) while exploration is on and restored (1, YES) when it turns off.
            ViewCompat.setImportantForAccessibility(delegate.d, if (enabled) 2 else 1)
        }
    } } }
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        run {
            val dragHandleView = target as BottomSheetDragHandleView
            // performClick returns true only when a click listener ran, so the command reports
            // whether the handle acted.
            val dismissed = dragHandleView.performClick()
            return dismissed
        }
    }
}
