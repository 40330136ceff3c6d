// Stand-in for protobuf-lite's message info factory inside the measurement SDK under the invented name the code calls (not served): a supports a class, d gives its message info.
package com.google.android.gms.internal.measurement;

public interface t6_2 {
    boolean a(Class<?> type);

    u6_2 d(Class<?> type);
}
