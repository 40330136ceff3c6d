package com.bitmovin.player.core.store;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

/**
 * Keeps one state value in a mutable flow; reads and updates both go through it.
 */
public final class MutableStateHolder implements UpdatableState {

    public final MutableStateFlow flow;

    public MutableStateHolder(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public MutableStateFlow getFlow() {
        return this.flow;
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    /**
     * Under contention the transform can run several times, so it must be free of side effects and
     * depend only on its argument.
     */
    @Override
    public void update(Function1 transform) {
        MutableStateFlow currentFlow;
        Object value;
        Object newValue;
        // Retry until the value was not changed in between.
        do {
            currentFlow = this.flow;
            value = currentFlow.getValue();
            newValue = transform.invoke(value);
        } while (!currentFlow.compareAndSet(value, newValue));
    }
}
