// Stand-in for Dagger's internal Provider as the renamed code calls it (di.ProviderRef): hands on to dagger.internal.Provider.
package di;

public interface ProviderRef<T> extends ProviderRefInternal<T>, eo.ProviderRef<T> {
}
