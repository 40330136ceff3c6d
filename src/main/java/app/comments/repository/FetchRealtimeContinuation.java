/*
 * Resume holder for AbTestGroupsRepository.fetchAbTestGroups. It records the resumed value in
 * result, sets label's top bit, then calls fetchAbTestGroups(null, null, this) and returns its
 * result.
 */
package app.comments.repository;

public final class FetchRealtimeContinuation extends po.c {
    public int label;
    public final AbTestGroupsRepository repository;
    public Object result;
    public FetchRealtimeContinuation(AbTestGroupsRepository abTestGroupsRepository, no.d frame) {
        super(frame);
        this.repository = abTestGroupsRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchAbTestGroups(null, null, this);
    }
}
