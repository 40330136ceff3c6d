/*
 * Pairs a key with a ConversationViewModel subscriber. Only the subscriber goes through c1.u, so
 * the key is stored as given, null included.
 */
package app.comments2;

import ag.c1;

import app.comments3.ConversationViewModel;

public final class SubscriptionHolder {
    public final String key;
    public final ConversationViewModel subscriber;

    public SubscriptionHolder(String str, ConversationViewModel conversationViewModel) {
        c1.u(conversationViewModel, "subscriber");
        this.key = str;
        this.subscriber = conversationViewModel;
    }
}
