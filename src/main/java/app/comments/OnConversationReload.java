package app.comments;

import cast.UiEvent;

/**
 * Asks the comment thread's view model to load the thread again (the thread's swipe refresh sends it; the view
 * model's handleEvent branch reloads). It carries no data, like OnConversationRetry.
 */
public final class OnConversationReload extends UiEvent {
    public static final OnConversationReload INSTANCE = new OnConversationReload();
}
