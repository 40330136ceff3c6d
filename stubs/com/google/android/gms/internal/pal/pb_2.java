// Stand-in for PAL's method resolver under the invented name the code calls (not served): the class loader and key (a),
// the hidden class and method names (b, c), the resolved method (d), its parameter types (e) and the done latch (f).
package com.google.android.gms.internal.pal;

public class pb_2 {
    public final Holder a = new Holder();
    public byte[] b, c;
    public java.lang.reflect.Method d;
    public Class[] e = new Class[0];
    public final java.util.concurrent.CountDownLatch f = new java.util.concurrent.CountDownLatch(1);

    public static final class Holder {
        public ClassLoader c = pb_2.class.getClassLoader();
        public Object e;
    }
}
