package component;

/**
 * Collects the modules the comments SDK's graph is built from (ChatSessionObserver.initDependencies
 * fills it and fills in defaults for the modules left null). The argument is unused.
 */
public final class ComponentBuilder {
    public Object contextModule;
    public Object serviceModule;
    public Object dataModule;
    public Object secondaryDataModule;
    public Object useCaseModule;
    public Object providersModule;

    public ComponentBuilder(Object unused) {
    }
}
