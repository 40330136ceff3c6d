/*
 * Resume holder for CommentRepository.clearConversation. On resume it keeps the incoming value in
 * result, sets label's sign bit, then calls clearConversation with a null first argument and
 * itself.
 */
package app.comments.repository;

public final class BlockUserContinuation extends po.c {
    public int label;
    public Object result;
    public String id;
    public final CommentRepository commentRepository;
    public CommentRepository repository;
    public BlockUserContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.clearConversation(null, this);
    }
}
