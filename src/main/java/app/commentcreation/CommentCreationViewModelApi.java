/*
 * Marker interface naming the comment-creation view model's API; it adds no members.
 */
package app.commentcreation;

public interface CommentCreationViewModelApi extends landaZo.core.sample.ui.base.j_2 {}
