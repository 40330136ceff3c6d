package events.comment;

/**
 * The reader's sign-in state as the SDK reports it to the host: Guest or SSOLoggedIn.
 */
public abstract class TrackStateKt {
}
