// Stand-in for the IMA SDK internals: the platform signal collection (context a, executor b, collector c, result e) under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.internal;

public class zzer {
    public final android.content.Context a;
    public final java.util.concurrent.Executor b;
    public final Object c;
    public final tasks.TaskCompletionSource e = new tasks.TaskCompletionSource();

    public zzer(android.content.Context a, java.util.concurrent.Executor b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
