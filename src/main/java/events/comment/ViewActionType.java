package events.comment;

/**
 * A user action on the SDK's screens that the SDK reports to the host (article header, write a comment, open a
 * profile, ...), so the host can navigate or track it.
 */
public abstract class ViewActionType {
}
