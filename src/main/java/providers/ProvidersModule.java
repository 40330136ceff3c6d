package providers;

/** The graph's providers module (the process-wide instances handed to the graph). */
public final class ProvidersModule {
}
