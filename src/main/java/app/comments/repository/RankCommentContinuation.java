/*
 * Resume holder for CommentRepository.rankComment. It saves the incoming value, sets the sign bit
 * of label and calls rankComment(null, null, false, this). This class never writes request, id or
 * repository.
 */
package app.comments.repository;

import landaZo.core.data.remote.model.requests.RankCommentRequest;

public final class RankCommentContinuation extends po.c {
    public int label;
    public Object result;
    public RankCommentRequest request;
    public String id;
    public final CommentRepository commentRepository;
    public CommentRepository repository;
    public RankCommentContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.rankComment(null, null, false, this);
    }
}
