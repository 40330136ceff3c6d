/*
 * Keeps per-call state (label, result and a saved use case) for AuthorizeAndResetUseCase.invoke.
 * invokeSuspend records its argument in result, sets label's top bit and calls useCase.invoke with
 * a null argument and itself.
 */
package app.comments2;

public final class AdsStateMachine extends po.c {
    public int label;
    public Object result;
    public AuthorizeAndResetUseCase savedUseCase;
    public final AuthorizeAndResetUseCase useCase;

    public AdsStateMachine(AuthorizeAndResetUseCase authorizeAndResetUseCase, no.d continuation) {
        super(continuation);
        this.useCase = authorizeAndResetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(null, this);
    }
}
