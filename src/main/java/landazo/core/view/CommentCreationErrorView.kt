/*
 * Shows a card holding an error message and a retry button. showError fades the card in and
 * launches CommentErrorAutoHide in a main-thread coroutine, whose Job is kept in pendingJob.
 * Touches drag the card sideways. A press cancels that job and records where the card starts, each
 * move follows the finger, and release either slides the card out past the parent's edge or snaps
 * it back and relaunches the job. slideOut fades the card to GONE. Detaching cancels the job and
 * clears the binding, so showError must not be called after that, because requireBinding asserts
 * non-null.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.live.indicator.CommentErrorAutoHide
import app.ui.binding.ErrorViewBinding as CommentCreationViewModelApi
import com.cellit.cellitnews.wrgb.R
import com.google.android.gms.internal.ads.e11
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as y1_2
import kotlinx.coroutines.launch
import kotlin.math.abs

class CommentCreationErrorView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // Nullable so onDetachedFromWindow can release it.
        private var binding: CommentCreationViewModelApi? = null

        // Throws a NullPointerException once binding has been cleared on detach.
        private val requireBinding: CommentCreationViewModelApi
            get() = binding!!

        init {
            // Inflated with attachToRoot false and then added by hand, so view is the inflated
            // card root rather than this FrameLayout.
            val view = LayoutInflater.from(context).inflate(R.layout.landazo_core_item_comment_creation_error_view, this, false)
            addView(view)
            val errorMessageTv = ViewBindings.findChildViewById<TextView>(view, R.id.errorMessageTv)
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
            val retryBtn = ViewBindings.findChildViewById<Button>(view, R.id.retryBtn)
            // The error names the first missing id, checked in the order errorMessageTv,
            // imageView, retryBtn. imageView is required here but is not passed into the binding.
            binding =
                if (errorMessageTv == null || imageView == null || retryBtn == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            if (errorMessageTv == null) R.id.errorMessageTv else if (imageView == null) R.id.imageView else R.id.retryBtn,
                        ),
                    ))
                } else {
                    CommentCreationViewModelApi(view as MaterialCardView, errorMessageTv as TextView, retryBtn as Button)
                }
            val retryBtn2 = binding!!.retryBtn
            e11.o(retryBtn2)
            // The lambda reads retryListener at click time, so a later setOnRetryListener takes
            // effect without registering the click again.
            retryBtn2.setOnClickListener { retryListener() }
        }

        private val coroutineScope = CoroutineScope(Dispatchers.Main)
        private var pendingJob: y1_2? = null
        // Raw screen X at the last press.
        private var downRawX = 0f
        // Card x minus the raw X at press, so that x = rawX + offset keeps the grip point under
        // the finger. For example, x 20 and a press at rawX 100 give -80, and moving to rawX 150
        // puts x at 70.
        private var touchOffsetX = 0f
        // Card x at the last press: the target of snap-back and the position restored after a
        // slide-out.
        var originalX = 0f
            private set
        var retryListener: () -> Unit = {}

        // Alias that only forwards to slideOut.
        fun a(finalX: Float) = slideOut(finalX)

        // A finalX of 0 fades the card in place. Any other value also moves it to finalX, and the
        // end action puts x back at originalX so the next showError appears at rest. The pending
        // job is cancelled first so it cannot act during the animation.
        fun slideOut(finalX: Float) {
            pendingJob?.cancel(null)
            val animator = animate()
            if (finalX != 0f) animator.x(finalX)
            animator.alpha(0f).setDuration(200).withEndAction {
                visibility = View.GONE
                if (finalX != 0f) x = originalX
            }.start()
        }

        fun showError(message: String) {
            requireBinding.errorMessageTv.text = message
            // Alpha is reset so the fade always starts from transparent, whatever the last
            // animation left.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(200)
                .alpha(1f)
                .start()
            // Only one job runs at a time, so repeated errors restart it.
            pendingJob?.cancel(null)
            pendingJob = coroutineScope.launch { CommentErrorAutoHide(this@CommentCreationErrorView) }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            pendingJob?.cancel(null)
            clearAnimation()
            binding = null
        }

        // The result of super is ignored. Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
        // ACTION_MOVE, and any other action returns false.
        override fun onTouchEvent(event: MotionEvent): Boolean {
            super.onTouchEvent(event)
            val action = event.action
            if (action != 0) {
                if (action == 1) {
                    val deltaX = abs(x - originalX)
                    // Release past 40% of the parent width dismisses the card. With a parent width
                    // of 1000 and originalX 0, a release at x 450 slides out to 1000, while one at
                    // -300 snaps back.
                    val threshold = (parent as View).width * 0.4
                    if (deltaX > threshold) {
                        val width = (parent as View).width.toFloat()
                        slideOut(if (x > originalX) width else -width)
                    } else {
                        // The press cancelled the job, so snapping back relaunches it.
                        animate().x(originalX).setDuration(200).start()
                        pendingJob?.cancel(null)
                        pendingJob = coroutineScope.launch { CommentErrorAutoHide(this@CommentCreationErrorView) }
                    }
                    return true
                }
                if (action != 2) {
                    return false
                }
                x = event.rawX + touchOffsetX
                return true
            }
            // Cancelled so nothing fires on the card while it is being dragged.
            pendingJob?.cancel(null)
            downRawX = event.rawX
            touchOffsetX = x - downRawX
            originalX = x
            return true
        }

        fun setOnRetryListener(onRetry: () -> Unit) {
            retryListener = onRetry
        }
    }
