/*
 * Resume holder for ConfigRepository.fetchConfigLocked. invokeSuspend saves the incoming value,
 * sets the sign bit of label, then calls fetchConfigLocked(null, null, this). This class never
 * writes key, name, state or semaphore.
 */
package app.comments.repository;

public final class LoadConversationContinuation extends po.c {
    public String key;
    public int label;
    public Object result;
    public String name;
    public Object state;
    public kotlinx.coroutines.sync.Mutex semaphore;
    public final ConfigRepository configRepository;
    public LoadConversationContinuation(ConfigRepository configRepository, no.d frame) {
        super(frame);
        this.configRepository = configRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return configRepository.fetchConfigLocked(null, null, this);
    }
}
