/*
 * Carries label, result and saved response and use-case slots for CompleteSSOUseCase.invoke.
 * invokeSuspend records its argument, sets label's top bit and calls invoke with null and itself.
 */
package app.comments2;

import landaZo.core.data.remote.model.responses.LandaZoResponse;

public final class SsoResponseStateMachine extends po.c {
    public final CompleteSSOUseCase completeSSOUseCase;
    public int label;
    public Object result;
    public LandaZoResponse savedResponse;
    public CompleteSSOUseCase savedUseCase;

    public SsoResponseStateMachine(CompleteSSOUseCase completeSSOUseCase, no.d continuation) {
        super(continuation);
        this.completeSSOUseCase = completeSSOUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.completeSSOUseCase.invoke(null, this);
    }
}
