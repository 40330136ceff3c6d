/*
 * Carries label and result for ReportErrorUseCase.invoke. invokeSuspend records its argument, sets
 * label's top bit and calls invoke with two nulls and itself.
 */
package app.comments2;

public final class UserStateMachine extends po.c {
    public int label;
    public Object result;
    public final ReportErrorUseCase reportErrorUseCase;

    public UserStateMachine(ReportErrorUseCase reportErrorUseCase, no.d continuation) {
        super(continuation);
        this.reportErrorUseCase = reportErrorUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reportErrorUseCase.invoke(null, null, this);
    }
}
