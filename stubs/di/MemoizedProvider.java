// Stand-in for Dagger's SingleCheck as the renamed graph calls it (di.MemoizedProvider): hands on to dagger.internal.SingleCheck.
package di;

public final class MemoizedProvider<T> implements ProviderRef<T> {
    public static final Object UNINITIALIZED = new Object();
    private final dagger.internal.Provider<T> once;

    public MemoizedProvider(javax.inject.Provider<T> delegate) {
        once = dagger.internal.SingleCheck.provider(dagger.internal.Providers.asDaggerProvider(delegate));
    }

    @Override
    public T get() { return once.get(); }
}
