/*
 * One-shot pre-draw hook. Before the next frame it scrolls the mentions recycler to the top,
 * passes the captured list's size to RecyclerViewUtils.adjustForItemCount, and then unregisters
 * itself.
 */
package app.commentcreation;

import ag.c1;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommentCreationBinding;

import cast.RecyclerViewUtils;

import java.util.List;

import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;
import landaZo.core.sample.ui.base.BaseFragment;

public final class MentionsScrollListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final FloatingCommentCreationFragment fragment;
    public final List mentions;

    /**
     * The recycler is kept as a View only to reach its ViewTreeObserver; scrolling and sizing go
     * through the fragment's binding instead.
     */
    public MentionsScrollListener(RecyclerView recycler, FloatingCommentCreationFragment fragment, List mentions) {
        this.view = recycler;
        this.fragment = fragment;
        this.mentions = mentions;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        RecyclerView recycler = (RecyclerView) view;
        BaseFragment fragment = this.fragment;
        RecyclerView recyclerView = ((CommentCreationBinding) fragment.getBinding()).recycler;
        recyclerView.scrollToPosition(0);
        RecyclerView recycler2 = ((CommentCreationBinding) fragment.getBinding()).recycler;
        c1.t(recycler2, "mentionsRecyclerView");
        // Uses the size of the list captured when this listener was created; an empty list passes
        // 0.
        RecyclerViewUtils.adjustForItemCount(recycler2, this.mentions.size());
        // Removal must follow the work; without it, the scroll and size adjustment would repeat
        // before every draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the current frame draw with the adjusted layout.
        return true;
    }
}
