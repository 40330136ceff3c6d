/*
 * Holds what a suspended SwitchingEmitter.emit call needs when it resumes: the emitter, a
 * collector, the last result and a state word.
 */
package app.flow;

import app.emit.SwitchingEmitter;

/**
 * Resume state for the suspend call {@link SwitchingEmitter#emit}.
 */
public final class CollectContinuation extends po.c {

    public final SwitchingEmitter emitter;
    public ip.i_2 collector;
    public Object result;
    public int state;

    public CollectContinuation(SwitchingEmitter emitter, no.d continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit, so whatever low bits state already holds are kept.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
