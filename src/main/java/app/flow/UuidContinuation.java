/*
 * Resume state for LorraZoViewModel.load that keeps the view model, a key and a UUID between
 * steps.
 */
package app.flow;

import java.util.UUID;

/**
 * Resume state for the suspend call {@link LorraZoViewModel#load}; wraps a
 * finished value in a result.
 */
public final class UuidContinuation extends po.c {

    public final LorraZoViewModel viewModel;
    public LorraZoViewModel savedViewModel;
    public String key;
    public UUID uuid;
    public Object result;
    public int state;

    public UuidContinuation(LorraZoViewModel viewModel, no.d continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        Object value = LorraZoViewModel.load(viewModel, null, null, this);
        // The suspension marker is passed back as is so callers can detect suspension; only a
        // finished value is wrapped in jo.i_2.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new jo.i_2(value);
    }
}
