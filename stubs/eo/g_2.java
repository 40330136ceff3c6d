// Stand-in for Dagger's provider adapter as the renamed code calls it (eo.g_2): hands on to dagger.internal.Providers.
package eo;

public final class g_2<T> implements f_2<T> {
    private final dagger.internal.Provider<T> provider;

    public g_2(javax.inject.Provider<T> provider) {
        this.provider = dagger.internal.Providers.asDaggerProvider(provider);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
