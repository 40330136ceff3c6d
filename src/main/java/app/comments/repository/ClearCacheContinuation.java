/*
 * Resume holder that calls AbTestGroupsRepository.getAbTestGroups(null, null, this) after saving
 * the resumed value in result and setting the top bit of label. This class never writes state,
 * groups, semaphore or repository.
 */
package app.comments.repository;

import java.util.Collection;

public final class ClearCacheContinuation extends po.c {
    public Object result;
    public int label;
    public Object state;
    public Collection groups;
    public kotlinx.coroutines.sync.Mutex semaphore;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return abTestGroupsRepository.getAbTestGroups(null, null, this);
    }

    public ClearCacheContinuation(AbTestGroupsRepository abTestGroupsRepository, no.d frame) {
        super(frame);
        this.abTestGroupsRepository = abTestGroupsRepository;
    }

    public final AbTestGroupsRepository abTestGroupsRepository;
    public AbTestGroupsRepository repository;
}
