/*
 * Resume holder for CommentRepository.getCloudinarySignature. It records the incoming value in
 * result, sets label's sign bit, then calls getCloudinarySignature(null, null, this) and returns
 * that call's value.
 */
package app.comments.repository;

public final class DeleteCommentContinuation extends po.c {
    public int label;
    public Object result;
    public final CommentRepository commentRepository;
    public DeleteCommentContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.getCloudinarySignature(null, null, this);
    }
}
