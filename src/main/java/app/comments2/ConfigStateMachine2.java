/*
 * Carries label, result, a spilled AdConfigRequest2 and a spilled use case for
 * AppInitUseCase.loadAdsConfig. invokeSuspend records its argument, sets label's top bit and calls
 * loadAdsConfig with null and itself.
 */
package app.comments2;

public final class ConfigStateMachine2 extends po.c {
    public int label;
    public Object result;
    public app.ads.AdConfigRequest2 spilledRequest;
    public AppInitUseCase spilledUseCase;
    public final AppInitUseCase useCase;

    public ConfigStateMachine2(AppInitUseCase appInitUseCase, no.d continuation) {
        super(continuation);
        this.useCase = appInitUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadAdsConfig(null, this);
    }
}
