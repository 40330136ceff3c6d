/*
 * Carries label and result for GetUserIdUseCase.getUserId. invokeSuspend records its argument,
 * sets label's top bit and calls getUserId with only itself.
 */
package app.comments2;

public final class StateMachine extends po.c {
    public int label;
    public Object result;
    public final GetUserIdUseCase useCase;

    public StateMachine(GetUserIdUseCase getUserIdUseCase, no.d continuation) {
        super(continuation);
        this.useCase = getUserIdUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getUserId(this);
    }
}
