// Stand-in for the IMA SDK internals under the name the code calls (not served): a listening executor over an executor (a).
package com.google.ads.interactivemedia.v3.internal;

public class zztg {
    public final java.util.concurrent.ExecutorService executor;

    private zztg(java.util.concurrent.ExecutorService executor) {
        this.executor = executor;
    }

    public static zztg a(java.util.concurrent.ExecutorService executor) {
        return new zztg(executor);
    }
}
