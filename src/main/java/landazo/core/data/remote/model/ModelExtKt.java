/*
 * Static converters between the remote model classes in this package and the same-named classes in
 * the common model package, one toCommon and one toRemote for each pair; fully qualified names
 * tell the common types apart. Most conversions copy each field in the same constructor order, so
 * the argument order must match both constructors. Edit info is asymmetric: toCommon reads
 * getMessageId, while toRemote passes the common getCommentId as the third remote argument, with
 * null and an empty list before it.
 */
package landaZo.core.data.remote.model;

import kotlin.collections.EmptyList;

public final class ModelExtKt {
    public static final landaZo.common.model.CreateCommentInfo toCommon(CreateCommentInfo info) {
        return new landaZo.common.model.CreateCommentInfo(info.getArticleTitle(), info.getArticleImageUrl());
    }

    public static final CreateCommentInfo toRemote(landaZo.common.model.CreateCommentInfo info) {
        return new CreateCommentInfo(info.getArticleTitle(), info.getArticleImageUrl());
    }

    public static final landaZo.common.model.ReplyCommentInfo toCommon(ReplyCommentInfo info) {
        return new landaZo.common.model.ReplyCommentInfo(info.getParentId(), info.getConversationId(),
                info.getCommentCreatorName(), info.getReplyMessage(), info.getReplyToId(), info.getCommentLevel());
    }

    public static final ReplyCommentInfo toRemote(landaZo.common.model.ReplyCommentInfo info) {
        return new ReplyCommentInfo(info.getParentId(), info.getConversationId(), info.getCommentCreatorName(),
                info.getReplyMessage(), info.getReplyToId(), info.getCommentLevel());
    }

    public static final landaZo.common.model.EditCommentInfo toCommon(EditCommentInfo info) {
        return new landaZo.common.model.EditCommentInfo(info.getMessageId());
    }

    public static final EditCommentInfo toRemote(landaZo.common.model.EditCommentInfo info) {
        String commentId = info.getCommentId();
        // The second remote argument always gets the shared empty list, so no list data is carried
        // over from the common object.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Mask 1: the first argument takes its default value
        return new EditCommentInfo(null, emptyList, commentId);
    }

    public static final landaZo.common.model.ReportReasonsInfo toCommon(ReportReasonsInfo info) {
        return new landaZo.common.model.ReportReasonsInfo(info.getMessageId(), info.getParentId());
    }

    public static final ReportReasonsInfo toRemote(landaZo.common.model.ReportReasonsInfo info) {
        return new ReportReasonsInfo(info.getMessageId(), info.getParentId());
    }
}
