package cast;

/** An event the comment thread screen's view model handles (app.comments.ConversationViewModel.handleEvent). */
public abstract class UiEvent {
}
