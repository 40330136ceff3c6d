/*
 * Holds thirteen query values in final fields: post id, offset, extract flag, sort option, parent
 * and message ids, count, child count, comment, depth, two flags and tab id. Instances come from
 * three places. The full constructor stores every argument. The mask constructor swaps chosen
 * arguments for fixed defaults. copy rebuilds an instance from another, keeping a chosen set of
 * fields. equals, hashCode and toString each cover all thirteen fields.
 */
package app.comments2;

import androidx.emoji2.text.flatbuffer.a_2;

import landaZo.core.data.remote.model.OWConversationSortOption;
import landaZo.core.domain.model.Comment;
import util.AnimationUtils2;

public final class CommentQueryParams {

    public final String postId;
    public final int offset;
    public final boolean extractData;
    public final OWConversationSortOption sortOption;
    public final String parentId;
    public final String messageId;
    /**
     * Becomes 16 from the mask constructor when bit 64 is set, but 0 from copy when bit 64 is
     * clear.
     */
    public final int count;
    public final Integer childCount;
    /**
     * The mask constructor always passes null here; only the full constructor, or copy with bit
     * 256, carries a comment into an instance.
     */
    public final Comment comment;
    /**
     * Defaults to 2 in the mask constructor (bit 512) but to 0 in copy.
     */
    public final int depth;
    /**
     * Always false from the mask constructor; copy keeps it only when bit 1024 is set.
     */
    public final boolean needMarkNewMessages;
    public final boolean isThread;
    public final String tabId;

    /**
     * Stores every argument as given, nulls included.
     */
    public CommentQueryParams(String postId, int offset, boolean extractData, OWConversationSortOption sortOption, String parentId, String messageId, int count, Integer childCount, Comment comment, int depth, boolean needMarkNewMessages, boolean isThread, String tabId) {
        this.postId = postId;
        this.offset = offset;
        this.extractData = extractData;
        this.sortOption = sortOption;
        this.parentId = parentId;
        this.messageId = messageId;
        this.count = count;
        this.childCount = childCount;
        this.comment = comment;
        this.depth = depth;
        this.needMarkNewMessages = needMarkNewMessages;
        this.isThread = isThread;
        this.tabId = tabId;
    }

    // Arguments whose bit is set in the mask take their default values
    public CommentQueryParams(String postId, int offset, boolean extractData, OWConversationSortOption sortOption, String parentId, String messageId, int count, Integer childCount, int depth, boolean isThread, String tabId, int mask) {
        // Bits 2 to 512 give offset 0, extractData false, null sortOption, parentId, messageId and
        // childCount, count 16 and depth 2. Bits 1 and 256 are never read. postId, isThread and
        // tabId always pass through, while comment is always null and needMarkNewMessages always
        // false. Example: mask 576 (64 | 512) with count 50 and depth 5 yields count 16 and depth
        // 2, with the other arguments kept.
        this(postId, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? false : extractData, (mask & 8) != 0 ? null : sortOption,
                (mask & 16) != 0 ? null : parentId, (mask & 32) != 0 ? null : messageId, (mask & 64) != 0 ? 16 : count,
                (mask & 128) != 0 ? null : childCount, null, (mask & 512) != 0 ? 2 : depth, false, isThread, tabId);
    }

    // Fields whose bit is set in the mask are taken from the source; the rest are empty or the given values
    public static CommentQueryParams copy(CommentQueryParams commentQueryParams, OWConversationSortOption conversationSortOption, String newTabId, int mask) {
        String postId;
        int offset;
        boolean extractData;
        OWConversationSortOption sortOption;
        String parentId;
        String messageId;
        int count;
        Integer childCount;
        Comment comment;
        int depth;
        boolean needMarkNewMessages;
        boolean isThread;
        String tabId;
        // Bits follow field order: 1 postId, 2 offset, 4 extractData, 8 sortOption, 16 parentId,
        // 32 messageId, 64 count, 128 childCount, 256 comment, 512 depth, 1024
        // needMarkNewMessages, 2048 isThread, 4096 tabId; mask 8191 keeps all thirteen.
        if ((mask & 1) != 0) {
            postId = commentQueryParams.postId;
        } else {
            postId = null;
        }
        if ((mask & 2) != 0) {
            offset = commentQueryParams.offset;
        } else {
            offset = 0;
        }
        if ((mask & 4) != 0) {
            extractData = commentQueryParams.extractData;
        } else {
            extractData = false;
        }
        if ((mask & 8) != 0) {
            sortOption = commentQueryParams.sortOption;
        } else {
            // With bit 8 clear, the sort option comes from the conversationSortOption argument
            // instead of being emptied; it and tabId are the only fields a caller can replace.
            sortOption = conversationSortOption;
        }
        if ((mask & 16) != 0) {
            parentId = commentQueryParams.parentId;
        } else {
            parentId = null;
        }
        if ((mask & 32) != 0) {
            messageId = commentQueryParams.messageId;
        } else {
            messageId = null;
        }
        if ((mask & 64) != 0) {
            count = commentQueryParams.count;
        } else {
            // A cleared count is 0, not the 16 the mask constructor uses.
            count = 0;
        }
        if ((mask & 128) != 0) {
            childCount = commentQueryParams.childCount;
        } else {
            childCount = null;
        }
        if ((mask & 256) != 0) {
            comment = commentQueryParams.comment;
        } else {
            comment = null;
        }
        if ((mask & 512) != 0) {
            depth = commentQueryParams.depth;
        } else {
            depth = 0;
        }
        if ((mask & 1024) != 0) {
            needMarkNewMessages = commentQueryParams.needMarkNewMessages;
        } else {
            needMarkNewMessages = false;
        }
        if ((mask & 2048) != 0) {
            isThread = commentQueryParams.isThread;
        } else {
            isThread = false;
        }
        if ((mask & 4096) != 0) {
            tabId = commentQueryParams.tabId;
        } else {
            // Example: mask 4095 keeps every field but tabId, which becomes newTabId; mask 8183
            // (all bits but 8) keeps every field but sortOption, which becomes
            // conversationSortOption.
            tabId = newTabId;
        }
        // With bit 1 clear, postId is null at this point, and it is passed to ag.c1.u before the
        // new instance is built.
        ag.c1.u(postId, "postId");
        return new CommentQueryParams(postId, offset, extractData, sortOption, parentId, messageId, count, childCount, comment, depth, needMarkNewMessages, isThread, tabId);
    }

    /**
     * Checks fields in declaration order and returns false at the first difference: sortOption by
     * reference, other object fields through ag.c1.k, ints and booleans with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentQueryParams)) {
            return false;
        }
        CommentQueryParams commentQueryParams = (CommentQueryParams) obj;
        if (!ag.c1.k(this.postId, commentQueryParams.postId)) {
            return false;
        }
        if (this.offset != commentQueryParams.offset) {
            return false;
        }
        if (this.extractData != commentQueryParams.extractData) {
            return false;
        }
        if (this.sortOption != commentQueryParams.sortOption) {
            return false;
        }
        if (!ag.c1.k(this.parentId, commentQueryParams.parentId)) {
            return false;
        }
        if (!ag.c1.k(this.messageId, commentQueryParams.messageId)) {
            return false;
        }
        if (this.count != commentQueryParams.count) {
            return false;
        }
        if (!ag.c1.k(this.childCount, commentQueryParams.childCount)) {
            return false;
        }
        if (!ag.c1.k(this.comment, commentQueryParams.comment)) {
            return false;
        }
        if (this.depth != commentQueryParams.depth) {
            return false;
        }
        if (this.needMarkNewMessages != commentQueryParams.needMarkNewMessages) {
            return false;
        }
        if (this.isThread != commentQueryParams.isThread) {
            return false;
        }
        if (!ag.c1.k(this.tabId, commentQueryParams.tabId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, multiplying the running value by 31 at each explicit
        // step. A null object field adds 0 and a boolean adds 1 or 0, while offset, count and
        // depth go through a_2.f with the running value and 31. postId.hashCode() is called
        // directly, so a null postId throws NullPointerException.
        int result = (a_2.f(this.offset, this.postId.hashCode() * 31, 31) + (this.extractData ? 1 : 0)) * 31;
        OWConversationSortOption sortOption = this.sortOption;
        result = (result + (sortOption == null ? 0 : sortOption.hashCode())) * 31;
        String parentId = this.parentId;
        result = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
        String messageId = this.messageId;
        result = (result + (messageId == null ? 0 : messageId.hashCode())) * 31;
        result = a_2.f(this.count, result, 31);
        Integer childCount = this.childCount;
        result = (result + (childCount == null ? 0 : childCount.hashCode())) * 31;
        Comment comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        result = a_2.f(this.depth, result, 31);
        result = (result + (this.needMarkNewMessages ? 1 : 0)) * 31;
        result = (result + (this.isThread ? 1 : 0)) * 31;
        String tabId = this.tabId;
        return result + (tabId != null ? tabId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with InParams( rather than the class name and lists fields in
        // declaration order.
        StringBuilder builder = new StringBuilder("InParams(postId=");
        builder.append(this.postId);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", extractData=");
        builder.append(this.extractData);
        builder.append(", sortOption=");
        builder.append(this.sortOption);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", childCount=");
        builder.append(this.childCount);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", depth=");
        builder.append(this.depth);
        builder.append(", needMarkNewMessages=");
        builder.append(this.needMarkNewMessages);
        builder.append(", isThread=");
        builder.append(this.isThread);
        builder.append(", tabId=");
        // The builder, tabId and ")" are handed to AnimationUtils2.appendTail, whose return value
        // is the string produced.
        return AnimationUtils2.appendTail(builder, this.tabId, ")");
    }
}
