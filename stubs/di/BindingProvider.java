// Stand-in for Dagger's internal Provider as the renamed code calls it (di.BindingProvider): hands on to dagger.internal.Provider.
package di;

public interface BindingProvider<T> extends ProviderRef<T> {
}
