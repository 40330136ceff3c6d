// Stand-in for Dagger's InstanceFactory type as the renamed code calls it (di.InstanceProvider).
package di;

public interface InstanceProvider<T> extends BindingProvider<T> {
}
