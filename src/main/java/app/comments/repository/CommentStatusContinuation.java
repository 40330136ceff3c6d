/*
 * Resume holder for CommentRepository.getCommentStatus. It saves the incoming value in result,
 * sets label's sign bit, then calls getCommentStatus(null, null, this) and returns that result.
 */
package app.comments.repository;

public final class CommentStatusContinuation extends po.c {
    public int label;
    public Object result;
    public final CommentRepository commentRepository;
    public CommentStatusContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.getCommentStatus(null, null, this);
    }
}
