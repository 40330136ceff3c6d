/*
 * Saves the resumed value, sets the top bit of label and calls muteUserUseCase.muteUser again with
 * null and itself.
 */
package app.comments2;

public final class SortContinuation extends po.c {
    public int label;
    public Object result;
    public final MuteUserUseCase muteUserUseCase;

    public SortContinuation(MuteUserUseCase muteUserUseCase, no.d continuation) {
        super(continuation);
        this.muteUserUseCase = muteUserUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.muteUserUseCase.muteUser(null, this);
    }
}
