/*
 * Resumes a suspended BadgeConfigMapper.emit: invokeSuspend keeps the resumed value in result and
 * calls emit again with a null value and this continuation.
 */
package landazo.user.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BadgeConfigMapper collector;

    public CollectContinuation(BadgeConfigMapper badgeConfigMapper, Continuation continuation) {
        super(continuation);
        this.collector = badgeConfigMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags this call as a resumption rather than a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
