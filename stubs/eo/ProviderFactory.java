// Stand-in for Dagger's Factory as the renamed code calls it (eo.ProviderFactory): hands on to dagger.internal.Factory through eo.c.
package eo;

public interface ProviderFactory<T> extends c<T> {
}
