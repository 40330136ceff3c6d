/*
 * Resume holder for CommentRepository.muteUser. It keeps the incoming value in result, sets
 * label's sign bit and calls muteUser(null, null, false, this).
 */
package app.comments.repository;

import landaZo.core.data.remote.model.requests.MuteUserRequest;

public final class MuteUserRequestContinuation extends po.c {
    public int label;
    public Object result;
    /**
     * This class never writes request, id, repository or flag, so they stay null or false unless
     * set from elsewhere.
     */
    public MuteUserRequest request;
    public String id;
    public final CommentRepository commentRepository;
    public CommentRepository repository;
    public boolean flag;
    public MuteUserRequestContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.muteUser(null, null, false, this);
    }
}
