// Stand-in for Dagger's InstanceFactory as the renamed code calls it (eo.d): a factory that returns one given instance.
package eo;

public final class d<T> implements c<T>, di.ProviderRef<T> {
    private final T instance;

    private d(T instance) { this.instance = instance; }

    /** InstanceFactory.create */
    public static <T> d<T> a(T instance) { return new d<>(instance); }

    @Override
    public T get() { return instance; }
}
