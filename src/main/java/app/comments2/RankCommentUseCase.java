/*
 * Turns a RankCommentState into a RankCommentRequest and forwards it to the comment repository.
 */
package app.comments2;

import app.comments.repository.CommentRepository;
import rank.RankCommentState;
import landaZo.core.data.remote.model.RankOperation;
import landaZo.core.data.remote.model.requests.RankCommentRequest;
import landaZo.core.domain.model.Comment;

public final class RankCommentUseCase extends context.CoroutineBase {
    public final CommentRepository commentRepository;

    public RankCommentUseCase(CommentRepository commentRepository) {
        ag.c1.u(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }

    public final Object rankComment(RankCommentState rankCommentState, no.d continuation) {
        // comment and operation are cast to Comment and RankOperation, and postId below to String,
        // so a state holding other types throws ClassCastException. Only the comment's id goes
        // into the request.
        RankCommentRequest rankCommentRequest = new RankCommentRequest(((Comment) rankCommentState.comment).getId(), (RankOperation) rankCommentState.operation);
        // Returns the repository call's result as is, passing the same continuation through.
        return this.commentRepository.rankComment((String) rankCommentState.postId, rankCommentRequest, rankCommentState.flag, continuation);
    }
}
