/*
 * Wraps a ConversationFragment as a SpinnerEventsListener; it declares no methods of its own and
 * only keeps the fragment reference.
 */
package app.conversation.bindings;

import app.live.indicator.SpinnerEventsListener;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationActionsHandler implements SpinnerEventsListener {
    public final ConversationFragment fragment;

    public ConversationActionsHandler(ConversationFragment fragment) {
        this.fragment = fragment;
    }

}
