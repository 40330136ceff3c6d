/*
 * Keeps the use case, a saved source, the last result and a state word while
 * GetConfigUseCase.compose is suspended. invokeSuspend re-enters compose with null arguments and
 * this object.
 */
package app.flow;

/**
 * Resume state for the suspend call {@link GetConfigUseCase#compose}.
 */
public final class ComposeContinuation extends po.c {

    public final GetConfigUseCase useCase;
    public in.f_2 source;
    public Object result;
    public int state;

    public ComposeContinuation(GetConfigUseCase useCase, no.d continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.useCase.compose(null, null, this);
    }
}
