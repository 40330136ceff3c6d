/*
 * Gathers the fifteen view references of a comment-creation layout in one immutable object, so
 * screen code can reach the input field, send button, list, progress bar and error view without
 * repeated lookups. Everything comes in through the constructor and is stored unchanged; nothing
 * here inflates or searches views. The nested header binding carries its own root and sub-views,
 * and getRoot exposes only the outer constraint layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import landaZo.core.view.CommentCreationErrorView;
import landaZo.core.view.FloatingInputEditText;

public final class CommentCreationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout frame;
    /**
     * A nested binding rather than a view: its view is reached through header.getRoot(), whose
     * concrete type depends on the variant code it was built with.
     */
    @NonNull
    public final LayoutVariantBinding header;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CommentCreationErrorView errorView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ProgressBar progress;
    /**
     * A second constraint layout inside the tree, kept apart from root, which is the one getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FloatingInputEditText inputField;
    @NonNull
    public final AppCompatImageButton sendButton;
    /**
     * A ConstraintLayout Group applies visibility and similar changes to the views it references
     * as a set; it is not a container for them.
     */
    @NonNull
    public final Group groupHeader;

    /**
     * Parameter order differs from field order, and root and contentRoot share a type, so swapping
     * them still compiles; callers must pass views in exactly this sequence.
     */
    public CommentCreationBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
            @NonNull LayoutVariantBinding header, @NonNull LinearLayout container,
            @NonNull CommentCreationErrorView errorView, @NonNull RecyclerView recycler,
            @NonNull ProgressBar progress, @NonNull ConstraintLayout contentRoot,
            @NonNull View dividerView, @NonNull ImageButton moreButton,
            @NonNull AppCompatImageView avatarIcon, @NonNull AppCompatTextView titleText,
            @NonNull FloatingInputEditText inputField, @NonNull AppCompatImageButton sendButton,
            @NonNull Group groupHeader) {
        this.root = root;
        this.frame = frame;
        this.header = header;
        this.container = container;
        this.errorView = errorView;
        this.recycler = recycler;
        this.progress = progress;
        this.contentRoot = contentRoot;
        this.dividerView = dividerView;
        this.moreButton = moreButton;
        this.avatarIcon = avatarIcon;
        this.titleText = titleText;
        this.inputField = inputField;
        this.sendButton = sendButton;
        this.groupHeader = groupHeader;
    }

    /**
     * Returns the outermost layout, the view to attach to a parent or set as content.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
