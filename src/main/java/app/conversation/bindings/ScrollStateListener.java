/*
 * Removes this scroll listener from its RecyclerView the first time the scroll state reaches idle,
 * so it reacts to one scroll coming to rest.
 */
package app.conversation.bindings;

import ag.c1;

import androidx.recyclerview.widget.RecyclerView;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final ConversationFragment fragment;

    public ScrollStateListener(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        c1.u(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE. Dragging (1) and settling (2) leave the listener
        // attached.
        if (i == 0) {
            recyclerView.removeOnScrollListener(this);
            this.fragment.getClass();
        }
    }
}
