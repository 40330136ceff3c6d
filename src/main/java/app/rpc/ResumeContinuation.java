/*
 * Carries the state of a suspended executeSchedule call on PreparedScheduleHandler; resuming
 * stores the value and calls executeSchedule again with this frame.
 */
package app.rpc;

import coroutines.ContinuationFrame;

import context.d;

public final class ResumeContinuation extends ContinuationFrame {

    public int label;
    public Object result;
    public final PreparedScheduleHandler owner;

    public ResumeContinuation(PreparedScheduleHandler actionsExecutor, d continuation) {
        super(continuation);
        this.owner = actionsExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry; the two null arguments leave the resumed
        // call to work from this frame.
        this.label |= Integer.MIN_VALUE;
        final PreparedScheduleHandler actionsExecutor = this.owner;
        return actionsExecutor.executeSchedule(null, null, this);
    }
}
