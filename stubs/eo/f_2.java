// Stand-in for Dagger's internal Provider as the renamed code calls it (eo.f_2): hands on to dagger.internal.Provider.
package eo;

public interface f_2<T> extends dagger.internal.Provider<T> {
}
