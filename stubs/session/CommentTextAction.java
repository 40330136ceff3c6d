// Stand-in (type only) for the container the code calls session.CommentTextAction (an invented name for an outside internal).
package session;

public final class CommentTextAction {
}
