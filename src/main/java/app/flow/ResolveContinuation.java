/*
 * Resume state for the static GetConfigUseCase.resolve. Besides the use case it keeps a key and a
 * channel across suspension, and invokeSuspend calls resolve again with nulls and itself.
 */
package app.flow;

public final class ResolveContinuation extends po.c {

    public final GetConfigUseCase useCase;
    public String key;
    public ChannelType channel;
    public Object result;
    public int state;

    public ResolveContinuation(GetConfigUseCase useCase, no.d continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return GetConfigUseCase.resolve(this.useCase, null, null, null, this);
    }
}
