package app.event;

/** A pre-conversation screen event coming from its views. */
public abstract class UiEvent extends app.action.Action {
}
