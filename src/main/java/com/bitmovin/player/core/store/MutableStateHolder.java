/*
 * Holds one value in a Kotlin MutableStateFlow and changes it with a compare-and-set retry loop,
 * so each concurrent update call applies its transform to the latest value.
 */
package com.bitmovin.player.core.store;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class MutableStateHolder<T> implements UpdatableState<T> {

    public final MutableStateFlow<T> flow;

    public MutableStateHolder(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public MutableStateFlow<T> getFlow() {
        return this.flow;
    }

    @Override
    public T getValue() {
        return this.flow.getValue();
    }

    @Override
    public void update(Function1<? super T, ? extends T> transform) {
        MutableStateFlow<T> currentFlow;
        T value;
        T newValue;
        // Retry until the value was not changed in between.
        do {
            currentFlow = this.flow;
            value = currentFlow.getValue();
            // transform can run several times in one update when another writer changes the value
            // first, so it should have no side effects.
            newValue = transform.invoke(value);
        } while (!currentFlow.compareAndSet(value, newValue));
    }
}
