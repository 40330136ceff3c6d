// Stand-in for Dagger's internal Provider as the renamed code calls it (di.ProviderRefInternal): hands on to dagger.internal.Provider.
package di;

public interface ProviderRefInternal<T> extends eo.f_2<T> {
}
