// Stand-in for Dagger's Providers.asDaggerProvider as the renamed graph calls it (di.ProviderAdapter): hands on to dagger.internal.Providers.
package di;

public final class ProviderAdapter<T> implements ProviderRef<T> {
    private final dagger.internal.Provider<T> provider;

    public ProviderAdapter(javax.inject.Provider<T> provider) {
        this.provider = dagger.internal.Providers.asDaggerProvider(provider);
    }

    @Override
    public T get() { return provider.get(); }
}
