/*
 * Continuation for BadgeConfigMapper.emit: on resumption it records the value in result and calls
 * emit once more, passing null and itself.
 */
package landazo.user.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BadgeConfigMapper collector;

    public MappingCollectContinuation(BadgeConfigMapper badgeConfigMapper, Continuation continuation) {
        super(continuation);
        this.collector = badgeConfigMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells emit this call resumes earlier work.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
