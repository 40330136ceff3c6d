// Stand-in for protobuf-lite's generated message base inside the measurement SDK under the invented name the code calls (not served): d gives a class's default instance, g answers a dynamic method (3: its message info).
package com.google.android.gms.internal.measurement;

public abstract class e6_2 {
    public static e6_2 d(Class<? extends e6_2> type) throws ReflectiveOperationException {
        return type.getDeclaredConstructor().newInstance();
    }

    public abstract Object g(int method);
}
