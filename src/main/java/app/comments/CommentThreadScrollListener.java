/*
 * Waits for a RecyclerView scroll to come to rest, then marks one row of the comments list as
 * highlighted. On the idle state it stores the saved position in the adapter's
 * highlightedPosition, redraws that row and unregisters itself, so it acts only once.
 */
package app.comments;

import ag.c1;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.ui.CommentsAdapter;
import app.ui.binding.RefreshListBinding;
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;

public final class CommentThreadScrollListener extends RecyclerView.OnScrollListener {
    public final CommentThreadFragment fragment;
    public final int position;
    public CommentThreadScrollListener(CommentThreadFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        String identifier = "recyclerView";
        c1.u(recyclerView, identifier);
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE; the dragging and settling states pass through
        // without effect.
        if (newState == 0) {
            CommentsAdapter adapter = fragment.commentsAdapter;
            if (adapter != null) {
                // The assignment inside the call both records highlightedPosition and passes the
                // same index to notifyItemChanged. With no adapter the highlight is skipped, but
                // the listener is still removed.
                adapter.notifyItemChanged(adapter.highlightedPosition = position);
            }
            RefreshListBinding binding = (RefreshListBinding) fragment.getBinding();
            // Removing the listener here stops a later idle state from applying the highlight
            // again.
            binding.recycler.removeOnScrollListener(this);
        }
    }
}
