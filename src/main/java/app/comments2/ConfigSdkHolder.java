/*
 * Stores an AppInitUseCase and a ChatSessionObserver in final fields after each goes to ag.c1.u;
 * the observer is passed under the name sdkManager.
 */
package app.comments2;

import app.ads3.ChatSessionObserver;

public final class ConfigSdkHolder {
    public final AppInitUseCase getConfigUseCase;
    public final ChatSessionObserver sdkManager;

    public ConfigSdkHolder(AppInitUseCase getConfigUseCase, ChatSessionObserver chatSessionObserver) {
        ag.c1.u(getConfigUseCase, "getConfigUseCase");
        ag.c1.u(chatSessionObserver, "sdkManager");
        this.getConfigUseCase = getConfigUseCase;
        this.sdkManager = chatSessionObserver;
    }
}
