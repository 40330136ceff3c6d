// Stand-in for Dagger's internal Provider as the renamed code calls it (eo.ProviderRef): hands on to dagger.internal.Provider through eo.f_2.
package eo;

public interface ProviderRef<T> extends f_2<T> {
}
