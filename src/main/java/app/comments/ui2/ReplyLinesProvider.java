/*
 * Lets any implementer expose a CommentTextBinding through getLines.
 */
package app.comments.ui2;

import app.ui.binding.CommentTextBinding;

public interface ReplyLinesProvider {
    CommentTextBinding getLines();
}
