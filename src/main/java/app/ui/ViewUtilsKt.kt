/*
 * Shared helpers for fragments, activities and views. launchCollectFlow and launchCollectEvents
 * collect on the main thread for the fragment's whole lifecycleScope. repeatCollectOnStarted
 * restarts with each start of the fragment, and the two InLifecycle helpers follow the fragment's
 * view instead. Text helpers replace URL spans or plain substrings of a TextView with clickable
 * spans, then install LinkMovementMethod so taps reach them. The rest resolve theme colours, open
 * URLs, style the status bar and load images with Glide.
 */
@file:JvmName("ViewUtilsKt")

package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridge3.EventDispatchCollector
import app.di.factory.ImageBaseUrl
import com.bumptech.glide.Glide
import com.cellit.cellitnews.wrgb.R
import image.ImageLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import realtime.RealtimeSource

/**
 * Created on first access and tied to no lifecycle, so its coroutines run until they finish or are
 * cancelled explicitly.
 */
val defaultScope by lazy { CoroutineScope(Dispatchers.Default) }

/** The screen's width in pixels, read once (the comment rows size their images to it). */
@JvmField
val screenWidth: Lazy<Int> = lazy { Resources.getSystem().displayMetrics.widthPixels }

/**
 * Pairs are appended in list order without replacing existing keys: a string with "?x=1" plus
 * ("x","2") ends with "?x=1&x=2".
 */
fun String.addQueryParams(params: List<Pair<String, String>>): String {
    val builder = Uri.parse(this).buildUpon()
    params.forEach { param ->
        builder.appendQueryParameter(param.first, param.second)
    }
    return builder.build().toString()
}

fun <T> Fragment.launchCollectFlow(flow: SharedFlow<T>, callback: suspend (T) -> Unit) {
    // Collection is not paused while the fragment is stopped. The callback cast compiles because
    // the value type is erased at runtime.
    lifecycleScope.launch(Dispatchers.Main) {
        flow.collect(
            EventDispatchCollector(callback as suspend (Any?) -> Unit)
        )
    }
}

fun Fragment.launchCollectEvents(realtimeSource: RealtimeSource, callback: suspend (Any?) -> Unit) {
    lifecycleScope.launch(Dispatchers.Main) {
        realtimeSource.collectRealtimeFlow(callback)
    }
}

fun <T> Fragment.repeatCollectOnStarted(flow: Flow<T>, callback: suspend (T) -> Unit) {
    lifecycleScope.launch {
        // Leaving STARTED cancels the collection and the next start begins it again from scratch.
        // collectLatest also cancels a callback still running when a newer value arrives.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(callback)
        }
    }
}

fun TextView.setLinkClickListener(listener: (String) -> Unit) {
    SpannableStringBuilder.valueOf(text).also {
        // Each URLSpan gives way to a ReadMoreSpan over the same range, built from the listener
        // and the old span.
        it.getSpans(0, it.length, URLSpan::class.java).forEach { span ->
            it.setSpan(
                ReadMoreSpan(listener, span, false),
                it.getSpanStart(span),
                it.getSpanEnd(span),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.removeSpan(span)
        }
        // The edited builder only shows once it is assigned back. The movement method is what
        // dispatches taps to the spans.
        text = it
    }
    movementMethod = LinkMovementMethod.getInstance()
}

fun String.extractLinkHref(): String? {
    // The lazy group takes the first double-quoted href directly after "<a". For example, <a
    // href="x"> yields x, while single quotes or another attribute first yield null.
    val regex = Regex("""<a\s+href="(.*?)"""")
    val matchResult = regex.find(this)
    return matchResult?.groupValues?.getOrNull(1)
}

fun Context.resolveColorAttr(@AttrRes attrResId: Int, default: Int): Int {
    var resolvedAttr = 0
    val theme: Resources.Theme = theme
    val typedValue = TypedValue()
    theme.resolveAttribute(attrResId, typedValue, true)
    // A colour literal in the theme is used directly, and a colour resource reference is looked
    // up. Both failure and a resolved value of exactly 0 fall back to the default colour resource.
    resolvedAttr = if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        typedValue.data
    } else {
        if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else 0
    }
    return if (resolvedAttr == 0) {
        ContextCompat.getColor(this, default)
    } else {
        resolvedAttr
    }
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@Suppress("SameParameterValue")
fun TextView.setClickableSpans(
        commentPlainTextLinks: Array<Pair<String, (View) -> Unit>>,
        linksTextColor: Int? = null,
        enableUnderline: Boolean = false
) {
    try {
        SpannableString(text).run {
            commentPlainTextLinks.forEach {
                // Each span covers only the first occurrence of the link text. For "Read terms
                // here" with link "terms", that is 5 to 10. Absent text gives a start of -1, which
                // throws.
                setSpan(LinkClickableSpan(it, enableUnderline), text.toString().indexOf(it.first), it.first.length + text.toString().indexOf(it.first), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Any exception from the loop skips this line, so neither the colour, the movement
            // method nor the spans are applied.
            setLinkTextColor(linksTextColor ?: ContextCompat.getColor(context, R.color.landazo_core_brand_color))
            movementMethod = LinkMovementMethod.getInstance()
            setText(this, TextView.BufferType.SPANNABLE)
        }
    } catch (exception: Exception) {

    }
}

/** This URL in a custom tab from [context] (the receiver-first form callers use). */
fun String.openCustomTab(context: Context) = context.openCustomTab(this)

fun Context.openCustomTab(url: String) {
    CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
}

fun Context.openUrlInBrowser(url: String?) {
    if (url.isNullOrEmpty()) return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

@RequiresApi(Build.VERSION_CODES.M)
fun Activity.setStatusBarColor2(color: Int) {
    // statusBarColor only takes effect when the window draws system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

@RequiresApi(Build.VERSION_CODES.M)
fun Context.loadImage(url: String?, imageView: ImageView) {
    Glide.with(this)
        .load(url)
        .listener(ImageLoadListener(imageView, 1))
        .transform(
            u5.i_2(),
            u5.z_2()
        )
        .into(imageView)
}

fun Context.loadAvatar(url: String?, imageView: ImageView) {
    Glide.with(this)
        .load(url?.let { ImageBaseUrl.of("https://images.spot.im/image/upload/f_png/${it.replace("#", "avatars/")}") })
        .transform(u5.o_2.b, u5.j_2())
        .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_default_avatar))
        .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_default_avatar))
        .into(imageView)
}

fun Activity.setLightStatusBar() {
    // OR-ing keeps the other system UI flags already set while switching the status bar icons to
    // dark.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

fun Int.dpToPx(context: Context): Int {
    // The result is truncated, so 3 dp at density 2.625 gives 7.875 and becomes 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/** Collects [flow] into [action] while the fragment's view is at least started (the report screens' collectors). */
fun <T> Fragment.collectInLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    // viewLifecycleOwner throws when the fragment has no view, so call this only between
    // onCreateView and onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/** As [collectInLifecycle], a new value cancelling the handling of the one before. */
fun <T> Fragment.collectLatestInLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { action(it) }
        }
    }
}

