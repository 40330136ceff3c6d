/*
 * Adds no members of its own; implementers supply only what NavigationHost declares.
 */
package app.conversation.actions;

import landaZo.core.sample.ui.base.NavigationHost;

public interface ConversationEventSource extends NavigationHost {
}
