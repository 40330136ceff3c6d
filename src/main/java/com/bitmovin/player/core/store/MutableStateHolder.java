package com.bitmovin.player.core.store;

import flowfactories.MutableValueFlows;
import flows.MutableValueFlow;
import functions.UnaryFunction;

/**
 * Keeps one state value in a mutable flow; reads and updates both go through it.
 */
public final class MutableStateHolder implements UpdatableState {

    public final MutableValueFlow flow;

    public MutableStateHolder(Object initial) {
        this.flow = MutableValueFlows.create(initial);
    }

    @Override
    public MutableValueFlow getFlow() {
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
    public void update(UnaryFunction transform) {
        MutableValueFlow currentFlow;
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
