// Stand-in for Dagger's DoubleCheck as the renamed code calls it (di.Providers): hands on to dagger.internal.DoubleCheck.
package di;

public final class Providers {
    private Providers() {}

    /** DoubleCheck.provider: the first get() is kept and returned ever after. */
    public static <T> ProviderRef<T> cached(javax.inject.Provider<T> delegate) {
        dagger.internal.Provider<T> once = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(delegate));
        return once::get;
    }

    public static <T> ProviderRef<T> lazy(javax.inject.Provider<T> delegate) { return cached(delegate); }

    public static <T> ProviderRef<T> provide(javax.inject.Provider<T> delegate) { return cached(delegate); }
}
