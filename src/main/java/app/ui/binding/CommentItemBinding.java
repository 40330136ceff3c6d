/*
 * Binds the views of a comment row that comes in two layouts, recorded in variant: 0 from the
 * first constructor and 1 from the second. Fields whose view type differs between the layouts are
 * declared with a common supertype (View, ViewGroup or Object), so one class can hold either set.
 * Code reading those fields has to check variant before casting; for example, indicator is an
 * ImageView in variant 0 but a nested LayoutVariantBinding in variant 1.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge;

public final class CommentItemBinding implements ViewBinding {
    /**
     * Set only by the constructors, so it is always 0 or 1.
     */
    public final int variant;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View progress;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewGroup container;
    /**
     * Declared as Object because it holds a view in one layout and a nested binding in the other.
     */
    @NonNull
    public final Object indicator;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ViewGroup subscriberBadge;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView bodyText;

    /**
     * Layout variant 0: progress is a ProgressBar, container a LinearLayout, indicator an
     * ImageView and subscriberBadge a RecyclerView.
     */
    public CommentItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
            @NonNull ProgressBar progress, @NonNull ImageView badgeIcon,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout container,
            @NonNull ImageView indicator, @NonNull TextView nameText,
            @NonNull RecyclerView subscriberBadge, @NonNull TextView timeText,
            @NonNull TextView bodyText) {
        this.variant = 0;
        this.root = root;
        this.avatar = avatar;
        this.progress = progress;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.container = container;
        this.indicator = indicator;
        this.nameText = nameText;
        this.subscriberBadge = subscriberBadge;
        this.timeText = timeText;
        this.bodyText = bodyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Every layout variant uses the same root view
        switch (variant) {
            default:
                return root;
        }
    }

    /**
     * Layout variant 1 takes its parameters in a different order: progress is a TextView,
     * container a card view, indicator a nested binding and subscriberBadge a subscriber badge
     * view. The differing second parameter type keeps the two overloads apart at compile time.
     */
    public CommentItemBinding(@NonNull ConstraintLayout root, @NonNull LayoutVariantBinding indicator,
            @NonNull TextView nameText, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView avatar, @NonNull TextView timeText, @NonNull TextView bodyText,
            @NonNull ImageView badgeIcon, @NonNull TextView progress,
            @NonNull MaterialCardView container, @NonNull OWUserSubscriberBadge subscriberBadge) {
        this.variant = 1;
        this.root = root;
        this.indicator = indicator;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.timeText = timeText;
        this.bodyText = bodyText;
        this.badgeIcon = badgeIcon;
        this.progress = progress;
        this.container = container;
        this.subscriberBadge = subscriberBadge;
    }
}
