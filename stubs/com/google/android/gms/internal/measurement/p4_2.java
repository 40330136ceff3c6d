// Stand-in for the merged helper the code calls as com.google.android.gms.internal.measurement.p4_2 (not Play
// services): only the called members, each handing on to the Kotlin function it stands for.
package com.google.android.gms.internal.measurement;

import jo.k_2;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class p4_2 {
    private p4_2() {
    }

    /** kotlin.comparisons.compareValues(a, b): nulls first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int f(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** kotlin.lazy(initializer): synchronized, computed once. */
    public static <T> k_2<T> v(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new k_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** The App Set ID API's feature ("app_set_id", version 1). */
    public static final com.google.android.gms.common.Feature c_3 = new com.google.android.gms.common.Feature("app_set_id", 1L);

    /** Unboxes a Boolean (TaggedHolder's numeric collation flag). */
    public static boolean r(Boolean value) {
        return value.booleanValue();
    }

    /** Play services' immediate future (oo0's signals). */
    public static com.google.android.gms.internal.ads.z71 l0(Object value) {
        return new com.google.android.gms.internal.ads.z71(value);
    }

    /** Dagger's checkNotNull of a provided component: the component itself. */
    public static Object r0(dg.q_2 component) {
        if (component == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
