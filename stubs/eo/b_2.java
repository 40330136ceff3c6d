// Stand-in for Dagger's DoubleCheck as the renamed code calls it (eo.b_2): hands on to dagger.internal.DoubleCheck.
package eo;

public final class b_2 {
    private b_2() {}

    /** DoubleCheck.provider: the first get() is kept and returned ever after. */
    public static <T> f_2<T> b(javax.inject.Provider<T> delegate) {
        dagger.internal.Provider<T> once = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(delegate));
        return once::get;
    }
}
