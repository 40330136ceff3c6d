/*
 * Shows a count of viewing users from an inflated layout that holds an icon and a text view.
 * bindViewModel stores the ViewingCounterViewModel, cancels earlier Jobs and keeps the Job
 * returned for a new ViewingCounterCollector that is given this view. Detaching cancels those Jobs
 * and then the scope's own context.
 */
package landaZo.core.view.onlineusersviewingcounter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d;
import com.cellit.cellitnews.wrgb.R;
import com.facebook.react.uimanager.d0_2;

import app.ui.CompactNumberFormatter;

import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.Job;

import app.viewers.ViewingCounterCollector;
import viewers.ViewingCounterViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.binding.TitleBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class OnlineViewingUsersCounterView extends FrameLayout {
    public ViewingCounterViewModel viewModel;
    /**
     * Obtained by passing Dispatchers.getIO() to d.a in the constructor, and cancelled as a whole
     * in onDetachedFromWindow.
     */
    public final CoroutineScope scope;
    public final ArrayList jobs;
    public final CompactNumberFormatter usersHelper;
    public final TitleBinding binding;

    public OnlineViewingUsersCounterView(Context context) {
        this(context, null, 6, 0);
    }

    public static final TitleBinding accessBinding(OnlineViewingUsersCounterView view) {
        return view.getBinding();
    }

    private final TitleBinding getBinding() {
        TitleBinding binding = this.binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    /**
     * Rebinding stops the previous collectors first. Cancelled Jobs stay in the list and are
     * cancelled again on detach, where a second cancel has no effect.
     */
    public final void bindViewModel(ViewingCounterViewModel viewModel) {
        this.viewModel = viewModel;
        ArrayList jobs = this.jobs;
        for (Job job : (ArrayList<Job>) jobs) {
            job.cancel(null);
        }
        ViewingCounterCollector collector = new ViewingCounterCollector(this, null);
        jobs.add(d0_2.E(scope, null, null, collector, 3));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Job job : (ArrayList<Job>) jobs) {
            job.cancel(null);
        }
        // Cancelling the context's Job also ends any coroutine started in scope that is not
        // tracked in jobs. Coroutines started in this scope later are cancelled at once.
        JobKt.cancel(scope.getCoroutineContext(), null);
    }

    public OnlineViewingUsersCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /**
     * Bit 2 of defaultsMask nulls attrs. The 6 from the one-argument constructor drops them, and
     * the 4 from the two-argument one keeps them.
     */
    public OnlineViewingUsersCounterView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public OnlineViewingUsersCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scope = d.a(Dispatchers.getIO());
        jobs = new ArrayList<>();
        usersHelper = new CompactNumberFormatter(context);
        View onlineUserLayout = LayoutInflater.from(context).inflate(R.layout.landazo_core_online_viewing_users_layout, this, false);
        addView(onlineUserLayout);
        // missingId tracks the next view to look up, so the exception names whichever required
        // view is absent. For example, with the icon present and the text missing, it names
        // textViewOnlineUsers.
        int missingId = R.id.imageViewOnlineUsers;
        if ((ImageView) ViewBindings.findChildViewById(onlineUserLayout, R.id.imageViewOnlineUsers) != null) {
            missingId = R.id.textViewOnlineUsers;
            TextView textView = (TextView) ViewBindings.findChildViewById(onlineUserLayout, R.id.textViewOnlineUsers);
            if (textView != null) {
                // Only the text view goes into the binding. The icon is checked for presence but
                // not kept.
                binding = new TitleBinding((ConstraintLayout) onlineUserLayout, textView);
                return;
            }
        }
        String resourceName = onlineUserLayout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
