/*
 * Resume holder for CommentRepository.getShareLink. It saves the incoming value in result, sets
 * label's top bit, then calls getShareLink(null, null, this) and returns that value.
 */
package app.comments.repository;

public final class ShareLinkContinuation extends po.c {
    public int label;
    public Object result;
    public final CommentRepository commentRepository;
    public ShareLinkContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.getShareLink(null, null, this);
    }
}
