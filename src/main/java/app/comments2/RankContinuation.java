/*
 * Saves the resumed value, sets the top bit of label and calls useCase.execute again with null and
 * itself.
 */
package app.comments2;

public final class RankContinuation extends po.c {
    public int label;
    public Object result;
    public final ActionCommentUseCase useCase;

    public RankContinuation(ActionCommentUseCase useCase, no.d continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
