// Stand-in for Dagger's Factory as the renamed code calls it (eo.c): hands on to dagger.internal.Factory.
package eo;

public interface c<T> extends dagger.internal.Factory<T>, f_2<T> {
}
