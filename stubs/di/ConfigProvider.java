// Stand-in for Dagger's InstanceFactory as the renamed code calls it (di.ConfigProvider): a factory returning one given instance.
package di;

public final class ConfigProvider<T> implements Factory<T>, InstanceProvider<T> {
    private final T instance;

    private ConfigProvider(T instance) { this.instance = instance; }

    /** InstanceFactory.create */
    public static <T> ConfigProvider<T> of(T instance) { return new ConfigProvider<>(instance); }

    @Override
    public T get() { return instance; }
}
