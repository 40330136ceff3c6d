/*
 * Serves several small layouts with one binding class. Each static bind method finds two required
 * children of an inflated view with ViewBindings.findChildViewById, casts the root to the layout
 * type it expects, and records a fixed variant code (0, 2, 3, 4, 5 or 6). If a child is missing,
 * the method throws a NullPointerException naming the missing resource. getRoot and the two
 * as-helpers switch on variant and return the root cast to the matching container type, so a root
 * passed in must really be of the type its variant implies, or those casts throw
 * ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class LayoutVariantBinding implements ViewBinding {
    // Identifies which layout this binding was created for
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    /**
     * The first child the bind method finds: a view in most variants, but a nested
     * LayoutVariantBinding for variant 2 and the root layout itself for variant 3.
     */
    @NonNull
    public final Object content;
    /**
     * The second required child: the online indicator image in variant 0 and a text view in
     * variants 2 to 6.
     */
    @NonNull
    public final View contentView;

    /**
     * The bind methods produce variants 0 and 2 to 6; the other codes getRoot handles (1, 7, 8 and
     * 9) come in through this constructor, and the caller must pass a root whose class matches the
     * cast getRoot applies for that code.
     */
    public LayoutVariantBinding(@NonNull ViewGroup rootView, @NonNull Object content,
            @NonNull View contentView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
        this.contentView = contentView;
    }

    /**
     * Expects a ConstraintLayout holding an avatar image and an online indicator, and returns
     * variant 0 with the image as content and the indicator as contentView.
     */
    @NonNull
    public static LayoutVariantBinding bindAvatar(@NonNull View view) {
        // id always names the child about to be looked up, so when a lookup returns null the
        // exception below reports that child: the avatar image first, then the indicator.
        int id = R.id.avatarImage;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
        if (avatarImage != null) {
            id = R.id.avatarOnlineIndicator;
            ImageView onlineIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarOnlineIndicator);
            if (onlineIndicator != null) {
                // The root is cast only after both children are found, so a wrong root type shows
                // up as a ClassCastException rather than a missing-view error.
                return new LayoutVariantBinding((ConstraintLayout) view, avatarImage, onlineIndicator, 0);
            }
        }
        // Reached only when a child is missing; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds variant 2: finds the avatar child, binds it with bindAvatar, then finds the
     * write-comment text view.
     */
    @NonNull
    public static LayoutVariantBinding bindWriteComment(@NonNull View view) {
        int id = R.id.avatar;
        View avatarView = ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            // bindAvatar runs before the text lookup, so a broken avatar sub-layout throws from
            // bindAvatar with its own missing id, even if the text view is missing too.
            LayoutVariantBinding avatar = bindAvatar(avatarView);
            TextView writeCommentText = (TextView) ViewBindings.findChildViewById(view, R.id.landazo_core_text_write_comment);
            if (writeCommentText != null) {
                return new LayoutVariantBinding((ConstraintLayout) view, avatar, writeCommentText, 2);
            }
            // Here id is updated after the failed text lookup rather than before it; either way,
            // id names the missing view when the throw below runs.
            id = R.id.landazo_core_text_write_comment;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 3 stores the root LinearLayout itself as content, so only one child lookup is
     * needed.
     */
    @NonNull
    public static LayoutVariantBinding bindCommunityQuestion(@NonNull View view) {
        // The cast comes first here, so a view of another type fails with ClassCastException
        // before any lookup.
        LinearLayout layout = (LinearLayout) view;
        TextView questionText = (TextView) ViewBindings.findChildViewById(view, R.id.landazo_core_community_question);
        if (questionText == null) {
            String resourceName = view.getResources().getResourceName(R.id.landazo_core_community_question);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LayoutVariantBinding(layout, layout, questionText, 3);
    }

    /**
     * Variant 4: a card view for the compact question and the question text, both found under a
     * LinearLayout root.
     */
    @NonNull
    public static LayoutVariantBinding bindCompactCommunityQuestion(@NonNull View view) {
        int id = R.id.questionCompactLayout;
        MaterialCardView compactLayout = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.questionCompactLayout);
        if (compactLayout != null) {
            id = R.id.landazo_core_community_question;
            TextView questionText = (TextView) ViewBindings.findChildViewById(view, R.id.landazo_core_community_question);
            if (questionText != null) {
                return new LayoutVariantBinding((LinearLayout) view, compactLayout, questionText, 4);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 5: an image and a text view found under a ConstraintLayout root.
     */
    @NonNull
    public static LayoutVariantBinding bindImageText(@NonNull View view) {
        int id = R.id.landazo_core_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.landazo_core_image);
        if (image != null) {
            id = R.id.landazo_core_textview;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.landazo_core_textview);
            if (text != null) {
                return new LayoutVariantBinding((ConstraintLayout) view, image, text, 5);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 6 stores the retry button as content and the error message text as contentView under
     * a LinearLayout root; the button is looked up first, so if both are missing the message names
     * the button.
     */
    @NonNull
    public static LayoutVariantBinding bindError(@NonNull View view) {
        int id = R.id.btnRetry;
        AppCompatButton retryButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnRetry);
        if (retryButton != null) {
            id = R.id.tvErrorMessage;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvErrorMessage);
            if (errorMessage != null) {
                return new LayoutVariantBinding((LinearLayout) view, retryButton, errorMessage, 6);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch performs the same cast, so the variant code does not change the result; a
     * binding whose root is not a LinearLayout throws ClassCastException here.
     */
    @NonNull
    public LinearLayout asLinearLayout() {
        switch (variant) {
            case 3: {
                return (LinearLayout) rootView;
            }
            case 4: {
                return (LinearLayout) rootView;
            }
            case 6: {
                return (LinearLayout) rootView;
            }
            case 8: {
                return (LinearLayout) rootView;
            }
            default: {
                return (LinearLayout) rootView;
            }
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Example: a binding from bindError has variant 6, goes to asLinearLayout and gets its
        // LinearLayout root back; variants 1 and 7 cast in place to FrameLayout and the shimmer
        // layout, and any unlisted code falls to the ConstraintLayout cast.
        switch (variant) {
            case 0: {
                return asConstraintLayout();
            }
            case 1: {
                return (FrameLayout) rootView;
            }
            case 2: {
                return asConstraintLayout();
            }
            case 3: {
                return asLinearLayout();
            }
            case 4: {
                return asLinearLayout();
            }
            case 5: {
                return asConstraintLayout();
            }
            case 6: {
                return asLinearLayout();
            }
            case 7: {
                return (ShimmerFrameLayout) rootView;
            }
            case 8: {
                return asLinearLayout();
            }
            case 9: {
                return asLinearLayout();
            }
            default: {
                return asConstraintLayout();
            }
        }
    }

    /**
     * Used by getRoot for variants 0, 2 and 5 and for any unlisted code; all branches cast the
     * same way, so it succeeds only when rootView is a ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout asConstraintLayout() {
        switch (variant) {
            case 0: {
                return (ConstraintLayout) rootView;
            }
            case 2: {
                return (ConstraintLayout) rootView;
            }
            case 5: {
                return (ConstraintLayout) rootView;
            }
            default: {
                return (ConstraintLayout) rootView;
            }
        }
    }
}
