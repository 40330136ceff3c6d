package app.action;

/** An event the pre-conversation screen's view model handles (ConversationViewModel.handleEvent). */
public abstract class Action {
}
