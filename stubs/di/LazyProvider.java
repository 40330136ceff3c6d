// Stand-in for Dagger's DoubleCheck as the renamed graph calls it (di.LazyProvider.of): hands on to dagger.internal.DoubleCheck.
package di;

public final class LazyProvider<T> implements ProviderRef<T> {
    private final dagger.internal.Provider<T> once;

    private LazyProvider(javax.inject.Provider<T> delegate) {
        once = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(delegate));
    }

    /** DoubleCheck.provider: the first get() is kept and returned ever after. */
    public static <T> ProviderRef<T> of(javax.inject.Provider<T> delegate) { return new LazyProvider<>(delegate); }

    @Override
    public T get() { return once.get(); }
}
