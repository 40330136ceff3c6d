/*
 * Toggles one of two loading indicators, chosen by mode. Mode 0 adds or removes a next-page marker
 * at the end of the adapter's list; any other mode sets the refresher spinner, and starting a
 * refresh first clears the marker through a mode-0 action.
 */
package app.conversation.state;

import java.util.Collection;
import java.util.List;

import app.ui.binding.ConversationScreenBinding;

import app.conversation.bindings.ConversationActionsHandler;

import app.comments.ui.CommentsAdapter;

import app.comment.model.CommentHolder;

import kotlin.collections.CollectionsKt;

import landaZo.core.domain.model.Comment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class PageLoadingAction extends ConversationAction {
    /**
     * 0 selects the list marker; every other value falls to the refresher branch.
     */
    public final int mode;
    public final boolean loading;


    public PageLoadingAction(boolean loading, int mode) {
        super();
        this.mode = mode;
        this.loading = loading;
    }

    @Override
    public void apply(ConversationActionsHandler handler)  {
        switch (this.mode){
            // Adds or removes the next-page loading marker in the comments list
            case 0:{
                ConversationFragment fragment = handler.fragment;
                if(this.loading) {
                    CommentsAdapter adapter = fragment.conversationAdapter;
                    Comment marker;

                    Comment.Companion companion = Comment.Companion;
                    marker = companion.getNEXT_PAGE_LOADING_MARKER();
                    // The containment check keeps the marker from being appended twice when
                    // loading is reported repeatedly.
                    if(!adapter.containsComment(marker)) {
                        Collection collection = (Collection) adapter.commentsList.getCurrentList();
                        marker = companion.getNEXT_PAGE_LOADING_MARKER();
                        // Builds a new list with the marker holder appended, e.g. 20 comments
                        // become 21 entries.
                        List newComments = CollectionsKt.plus(collection,
                                new CommentHolder(marker, null));

                        adapter.setComments(newComments, false);
                    }
                } else {
                    CommentsAdapter adapter = fragment.conversationAdapter;
                    Comment.Companion companion = Comment.Companion;
                    if(adapter.containsComment(companion.getNEXT_PAGE_LOADING_MARKER())) {
                        // Removes the entry equal to a fresh holder wrapping the same marker, so
                        // removal relies on that equality.
                        adapter.setComments(CollectionsKt.minus((Iterable)adapter.commentsList.getCurrentList(),
                                new CommentHolder(companion.getNEXT_PAGE_LOADING_MARKER(), null)), false);

                    }

                }
                break;
        }
            // Drives the pull-to-refresh indicator
            default:{
                PageLoadingAction action;
                if(this.loading) {
                    // Mode 0 with loading false takes the removal path, clearing the marker before
                    // the spinner starts.
                    action = new PageLoadingAction(false, 0);
                    action.apply(handler);
                }

                ((ConversationScreenBinding)handler.fragment.getBinding()).refresher.setRefreshing(this.loading);
            }
        }}
}
