/*
 * Resume holder for AdConfigRepository.fetchAdConfigLocked. invokeSuspend stores the incoming
 * value, sets the sign bit of label and calls fetchAdConfigLocked(null, this). This class never
 * writes state, semaphore or key.
 */
package app.comments.repository;

public final class FetchSettingsContinuation extends po.c {
    public int label;
    public Object result;
    public Object state;
    public kotlinx.coroutines.sync.Mutex semaphore;
    public String key;
    public final AdConfigRepository adConfigRepository;
    public FetchSettingsContinuation(AdConfigRepository adConfigRepository, no.d frame) {
        super(frame);
        this.adConfigRepository = adConfigRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return adConfigRepository.fetchAdConfigLocked(null, this);
    }
}
