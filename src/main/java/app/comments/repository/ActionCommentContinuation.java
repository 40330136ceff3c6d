/*
 * Resume holder for CommentRepository.deleteComment. invokeSuspend saves the value it receives in
 * result, sets the sign bit of label, then calls deleteComment(null, null, false, this) and
 * returns whatever that call returns.
 */
package app.comments.repository;

import landaZo.core.data.remote.model.requests.ActionCommentRequest;

public final class ActionCommentContinuation extends po.c {
    public int label;
    public Object result;
    public String id;
    public final CommentRepository commentRepository;
    public CommentRepository repository;
    public ActionCommentRequest request;
    public boolean flag;
    public ActionCommentContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the low bits of label
        // intact. This class never writes id, repository, request or flag.
        this.label |= Integer.MIN_VALUE;
        return commentRepository.deleteComment(null, null, false, this);
    }
}
