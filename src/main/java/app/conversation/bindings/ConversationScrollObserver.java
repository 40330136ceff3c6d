/*
 * Adapter observer that reacts to insertions into the comments adapter, either by scrolling the
 * fragment's recycler or by restoring a saved scroll position. It treats
 * fragment.pendingScrollPosition of -1 as no position pending.
 */
package app.conversation.bindings;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.ui.CommentsAdapter;
import app.ui.binding.ConversationScreenBinding;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationScrollObserver extends RecyclerView.AdapterDataObserver{

    public final CommentsAdapter adapter;
    public final ConversationFragment fragment;

    public ConversationScrollObserver(ConversationFragment fragment,CommentsAdapter adapter){
        this.fragment = fragment;
        this.adapter = adapter;
    }
    /**
     * Called when items have been inserted.
     *
     * @param positionStart Position of the first inserted item.
     * @param itemCount     Number of items inserted.
     */
    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Example: one item inserted at 0 scrolls to the top and refreshes row 1 with payload
        // true. With pending 5, inserting 20 items at 0 restores, but inserting 3 does not, since
        // 3 is not greater than 5.
        if (positionStart == 0) {
            if (itemCount == 1) {
                ((ConversationScreenBinding) fragment.getBinding()).recycler.scrollToPosition(positionStart);
                // adapter notify item changed position 1
                adapter.notifyItemChanged(1, true);
            } else {
                int pendingScrollPosition = fragment.pendingScrollPosition;
                if (pendingScrollPosition != -1 && itemCount > pendingScrollPosition) {
                    ConversationFragment.Companion.restoreScrollPosition((ConversationScreenBinding) fragment.getBinding(), fragment);
                }
            }
        }
        // This check also runs after the block above, so a single insert at 0 with a pending
        // position first scrolls to 0 and then restores. A single insert anywhere else restores
        // whenever a position is pending.
        if (itemCount == 1 && fragment.pendingScrollPosition != -1) {
            ConversationFragment.Companion.restoreScrollPosition((ConversationScreenBinding) fragment.getBinding(), fragment);
        }
    }
}
