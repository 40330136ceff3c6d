/*
 * Carries label, result and three spilled slots for AppInitUseCase.handleConfigResponse.
 * invokeSuspend records its argument in result, sets label's top bit and calls
 * handleConfigResponse with two nulls and itself.
 */
package app.comments2;

public final class CommentsStateMachine extends po.c {
    public int label;
    public Object result;
    public Object spilledValue;
    public AppInitUseCase spilledUseCase;
    public Object spilledArgument;
    public final AppInitUseCase useCase;

    public CommentsStateMachine(AppInitUseCase appInitUseCase, no.d continuation) {
        super(continuation);
        this.useCase = appInitUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.handleConfigResponse(null, null, this);
    }
}
