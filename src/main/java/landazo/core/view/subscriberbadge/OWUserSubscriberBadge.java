package landaZo.core.view.subscriberbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import landazo.user.profile.UserProfileViewModel;

/**
 * The subscriber badge beside a commenter's name: an image that the badge's URL loads into, shown for
 * subscribers. Its view model (x) is set by the comment row; the collectors it starts run in its scope (y)
 * and are kept in c0, cancelled when the view leaves the window.
 */
public final class OWUserSubscriberBadge extends FrameLayout {

    /** The badge's views: b is the image. */
    public static final class Views {
        public final ImageView b;

        Views(ImageView b) {
            this.b = b;
        }
    }

    private final Views views;
    public UserProfileViewModel x;
    public final CoroutineScope y = CoroutineScopeKt.MainScope();
    public final List<Job> c0 = new ArrayList<>();

    public OWUserSubscriberBadge(Context context) {
        this(context, null);
    }

    public OWUserSubscriberBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.views = new Views(image);
    }

    public static Views a(OWUserSubscriberBadge badge) {
        return badge.views;
    }

    public UserProfileViewModel getViewModel() {
        return x;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Job job : c0) {
            job.cancel(null);
        }
        c0.clear();
    }
}
