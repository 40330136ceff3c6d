package app.live.indicator;

/**
 * What a SortSpinner tells when the reader opens it; the conversation screen's ConversationActionsHandler
 * (the spinner casts it back to reach the screen). No members: the spinner reads the handler's screen.
 */
public interface SpinnerEventsListener {
}
