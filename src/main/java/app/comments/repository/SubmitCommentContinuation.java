/*
 * Resume holder for AbTestGroupsRepository.submitComment. invokeSuspend stores the incoming value,
 * sets the sign bit of label, then calls submitComment(null, false, null, this). This class never
 * writes flag.
 */
package app.comments.repository;

public final class SubmitCommentContinuation extends po.c {
    public int label;
    public final AbTestGroupsRepository repository;
    public boolean flag;
    public Object result;
    public SubmitCommentContinuation(AbTestGroupsRepository abTestGroupsRepository, no.d frame) {
        super(frame);
        this.repository = abTestGroupsRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.submitComment(null, false, null, this);
    }
}
