/*
 * Holds the resume state of a suspending ConsumeOnlyPersistentCacheBackend call. invokeSuspend
 * saves the resumed value in result, sets the flag on label, then calls the backend's static f
 * again with this object and returns whatever f returns.
 */
package analytics.persistence;

import com.bitmovin.analytics.persistence.ConsumeOnlyPersistentCacheBackend;

public final class BackendConsumeContinuation extends po.c {
    public Object result;
    public final ConsumeOnlyPersistentCacheBackend backend;
    public int label;

    public BackendConsumeContinuation(ConsumeOnlyPersistentCacheBackend consumeOnlyPersistentCacheBackend, no.d continuation) {
        super(continuation);
        this.backend = consumeOnlyPersistentCacheBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        return ConsumeOnlyPersistentCacheBackend.f(this.backend, this);
    }
}
