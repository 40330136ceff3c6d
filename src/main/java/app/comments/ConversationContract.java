/*
 * Declares no members of its own; ConversationViewModel implements it.
 */
package app.comments;

public interface ConversationContract extends landaZo.core.sample.ui.base.j_2 {
}
