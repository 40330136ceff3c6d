/*
 * Carries label, result, a response slot and two spilled slots for
 * AppInitUseCase.refreshUserState. invokeSuspend records its argument, sets label's top bit and
 * calls refreshUserState with two nulls and itself, returning whatever that call returns.
 */
package app.comments2;

import landaZo.core.data.remote.model.responses.LandaZoResponse;

public final class CommentsStateMachine2 extends po.c {
    public int label;
    public Object result;
    public LandaZoResponse response;
    public Object spilledObject;
    public AppInitUseCase spilledUseCase;
    public final AppInitUseCase useCase;

    public CommentsStateMachine2(AppInitUseCase appInitUseCase, no.d continuation) {
        super(continuation);
        this.useCase = appInitUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refreshUserState(null, null, this);
    }
}
