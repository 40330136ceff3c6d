package rank;

import landaZo.core.data.remote.model.RankOperation;
import landaZo.core.domain.model.Comment;

/** What RankCommentUseCase takes: the post, the ranked comment, the operation, and which cache (secondary source or not) the repository updates. */
public final class RankCommentState {
    public final String postId;
    public final Comment comment;
    public final RankOperation operation;
    public final boolean flag;

    public RankCommentState(String postId, Comment comment, RankOperation operation, boolean flag) {
        this.postId = postId;
        this.comment = comment;
        this.operation = operation;
        this.flag = flag;
    }
}
