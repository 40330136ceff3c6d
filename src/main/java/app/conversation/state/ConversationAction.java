/*
 * Base for screen-state actions, each applying itself through a ConversationActionsHandler.
 */
package app.conversation.state;

import app.conversation.bindings.ConversationActionsHandler;

public abstract class ConversationAction {
    public abstract void apply(ConversationActionsHandler controller);
}
