/*
 * Collects the twenty views and nested bindings of a comment-list layout: a header, three avatar
 * images, an action panel, text rows, a recycler, a labels section with a submit button, and a
 * footer with a progress bar. It only stores what the constructor receives; lookup and inflation
 * happen elsewhere. Nested bindings such as headerBinding and footerBinding expose their own
 * views, so reaching a view inside them takes one more field access, and getRoot returns only the
 * outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import landaZo.core.view.CommentLabelsContainer;

public final class CommentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CommentHeaderBinding headerBinding;
    @NonNull
    public final ImageView avatarTop;
    @NonNull
    public final ImageView avatarMid;
    @NonNull
    public final ImageView avatarBottom;
    /**
     * A LayoutVariantBinding, so its variant field decides what its content and contentView hold
     * and which cast its getRoot applies.
     */
    @NonNull
    public final LayoutVariantBinding actionPanel;
    /**
     * itemA and itemC are both TextRowBinding instances wrapping separate rows; only their
     * position in the constructor keeps them apart.
     */
    @NonNull
    public final TextRowBinding itemA;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AdditionalInfoBinding itemB;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    /**
     * A constraint layout inside the tree, kept apart from root; getRoot returns root, not this
     * one.
     */
    @NonNull
    public final ConstraintLayout labelsRoot;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final CommentLabelsContainer labelsContainer;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LoaderCardBinding footerBinding;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextRowBinding itemC;

    /**
     * Many parameters share types, such as the three avatar ImageViews and the two
     * TextRowBindings, so a call that swaps them compiles and binds the wrong views; keep the
     * argument order matched to this list.
     */
    public CommentListBinding(@NonNull ConstraintLayout root,
            @NonNull CommentHeaderBinding headerBinding, @NonNull ImageView avatarTop,
            @NonNull ImageView avatarMid, @NonNull ImageView avatarBottom,
            @NonNull LayoutVariantBinding actionPanel, @NonNull TextRowBinding itemA,
            @NonNull RecyclerView recycler, @NonNull AdditionalInfoBinding itemB,
            @NonNull TextView titleText, @NonNull View divider, @NonNull ConstraintLayout labelsRoot,
            @NonNull AppCompatButton submitButton, @NonNull CommentLabelsContainer labelsContainer,
            @NonNull TextView bodyText, @NonNull FrameLayout frame, @NonNull ProgressBar progress,
            @NonNull LoaderCardBinding footerBinding, @NonNull ImageView iconView,
            @NonNull TextRowBinding itemC) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.avatarTop = avatarTop;
        this.avatarMid = avatarMid;
        this.avatarBottom = avatarBottom;
        this.actionPanel = actionPanel;
        this.itemA = itemA;
        this.recycler = recycler;
        this.itemB = itemB;
        this.titleText = titleText;
        this.divider = divider;
        this.labelsRoot = labelsRoot;
        this.submitButton = submitButton;
        this.labelsContainer = labelsContainer;
        this.bodyText = bodyText;
        this.frame = frame;
        this.progress = progress;
        this.footerBinding = footerBinding;
        this.iconView = iconView;
        this.itemC = itemC;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
