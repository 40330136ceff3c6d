/*
 * Resume holder for ConfigRepository.getConfigCached. It saves the resumed value in result, sets
 * label's top bit and calls getConfigCached(null, null, this). This class never writes key, name,
 * state or semaphore.
 */
package app.comments.repository;

public final class LoadUserContinuation extends po.c {
    public String key;
    public int label;
    public Object result;
    public Object state;
    public kotlinx.coroutines.sync.Mutex semaphore;
    public String name;
    public final ConfigRepository configRepository;
    public LoadUserContinuation(ConfigRepository configRepository, no.d frame) {
        super(frame);
        this.configRepository = configRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return configRepository.getConfigCached(null, null, this);
    }
}
