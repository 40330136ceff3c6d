/*
 * Keeps one AppInitUseCase in a final field after handing it to ag.c1.u.
 */
package app.comments2;

public final class ConfigHolder2 {
    public final AppInitUseCase getConfigUseCase;

    public ConfigHolder2(AppInitUseCase getConfigUseCase) {
        ag.c1.u(getConfigUseCase, "getConfigUseCase");
        this.getConfigUseCase = getConfigUseCase;
    }
}
