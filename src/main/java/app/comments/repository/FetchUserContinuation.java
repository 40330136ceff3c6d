/*
 * Resume holder for AdConfigRepository.getAdConfigCached. On resume it saves the value in result,
 * sets label's top bit and calls getAdConfigCached(null, this). This class never writes state,
 * semaphore or repository.
 */
package app.comments.repository;

public final class FetchUserContinuation extends po.c {
    public Object result;
    public int label;
    public Object state;
    public kotlinx.coroutines.sync.Mutex semaphore;
    public final AdConfigRepository adConfigRepository;
    public AdConfigRepository repository;
    public FetchUserContinuation(AdConfigRepository adConfigRepository, no.d frame) {
        super(frame);
        this.adConfigRepository = adConfigRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return adConfigRepository.getAdConfigCached(null, this);
    }
}
