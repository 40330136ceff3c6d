// Stand-in for Dagger's Factory as the renamed code calls it (di.Factory): hands on to dagger.internal.Factory.
package di;

public interface Factory<T> extends eo.c<T>, BindingProvider<T> {
}
