/*
 * Carries label, result, a spilled use case and a spilled AdConfigRequest2 for
 * AppInitUseCase.loadConfig. invokeSuspend records its argument, sets label's top bit and calls
 * loadConfig with null and itself.
 */
package app.comments2;

public final class ConfigStateMachine extends po.c {
    public int label;
    public Object result;
    public AppInitUseCase spilledUseCase;
    public app.ads.AdConfigRequest2 spilledRequest;
    public final AppInitUseCase useCase;

    public ConfigStateMachine(AppInitUseCase appInitUseCase, no.d continuation) {
        super(continuation);
        this.useCase = appInitUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadConfig(null, this);
    }
}
