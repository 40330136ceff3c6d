// Stand-in for Dagger's DelegateFactory as the renamed graph calls it (di.DeferredBinding): a provider whose delegate is set once, later.
package di;

public final class DeferredBinding<T> implements ProviderRef<T> {
    public javax.inject.Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) throw new IllegalStateException();
        return delegate.get();
    }
}
