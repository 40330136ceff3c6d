package events;

/** A pre-conversation screen event that the user's taps raise. */
public abstract class Authority extends app.action.Action {
}
