package providers;

/** The graph's providers module (the process-wide instances handed to the graph). */
public final class ProvidersModule {
    public static app.ads3.ChatSessionObserver provideChatSessionObserver() {
        return (app.ads3.ChatSessionObserver) app.ads3.ChatSessionObserver.logger.getValue();
    }
}
