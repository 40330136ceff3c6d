/*
 * Resume holder for CommentRepository.updateRealtimeData. invokeSuspend keeps the resumed value in
 * result, sets label's top bit and calls updateRealtimeData with three nulls and itself. This
 * class never writes state, id, repository or realtimeData.
 */
package app.comments.repository;

import landaZo.core.domain.model.RealtimeData;

public final class RealtimeDataContinuation extends po.c {
    public Object state;
    public String id;
    public int label;
    public CommentRepository repository;
    public final CommentRepository commentRepository;
    public RealtimeData realtimeData;
    public Object result;
    public RealtimeDataContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.updateRealtimeData(null, null, null, this);
    }
}
