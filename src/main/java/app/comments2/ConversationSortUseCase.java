/*
 * Turns a ConversationFilterParams into a sorted lookup on the repository's cache and returns the
 * resulting MutableLiveData.
 */
package app.comments2;

import androidx.lifecycle.MutableLiveData;

import app.comments.repository.CommentRepository;
import landaZo.core.data.remote.model.OWConversationSortOption;
import landaZo.core.data.remote.model.OWConversationSortSettings;

public final class ConversationSortUseCase {
    public final CommentRepository commentRepository;

    public ConversationSortUseCase(CommentRepository commentRepository) {
        ag.c1.u(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }

    public final MutableLiveData getSortedConversations(ConversationFilterParams conversationFilterParams) {
        String conversationId = conversationFilterParams.conversationId;
        ag.c1.u(conversationId, "conversationId");
        String filterTabId = conversationFilterParams.filterTabId;
        ag.c1.u(filterTabId, "filterTabId");
        OWConversationSortOption sortOption = conversationFilterParams.sortOption;
        ag.c1.u(sortOption, "sortOption");
        // Tab id and sort option are packed into OWConversationSortSettings.
        // ConversationFilterParams always sets filterTabId to "all", so any params built by its
        // constructor send that tab here.
        return this.commentRepository.cache.fetchSorted(conversationId, new OWConversationSortSettings(filterTabId, sortOption));
    }
}
