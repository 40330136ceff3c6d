package landaZo.core.view.subscriberbadge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import landazo.user.profile.BadgeConfigLoader
import landazo.user.profile.BadgeTypeLoader
import landazo.user.profile.UserProfileViewModel

/**
 * The comment author's subscriber badge (missing class, written from its callers: the comment row's binding places it,
 * CommentViewHolderBase gives it the author's UserProfileViewModel (`x`) and runs its tint in the badge's scope (`y`),
 * attaching the job to `c0`; SubscriberBadgeLoader loads the icon into `a(badge).b`, SubscriberBadgeTinter tints it).
 * While in the window it follows the view model's badge icon and tint (BadgeConfigLoader, BadgeTypeLoader).
 */
class OWUserSubscriberBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The badge's views: its icon. */
    class Binding(@JvmField val b: ImageView)

    private val binding = Binding(ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) })

    /** The comment author's view model. */
    @JvmField
    var x: UserProfileViewModel? = null

    /** The scope of the badge's collectors, on the main thread; cancelled when the badge leaves the window. */
    @JvmField
    var y: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The jobs the row runs for this badge. */
    @JvmField
    val c0 = mutableListOf<Job>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (x != null) {
            y.launch { BadgeConfigLoader(this@OWUserSubscriberBadge)() }
            y.launch { BadgeTypeLoader(this@OWUserSubscriberBadge)() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        y.cancel()
        c0.clear()
        y = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    companion object {
        @JvmStatic
        fun a(badge: OWUserSubscriberBadge): Binding = badge.binding
    }
}
