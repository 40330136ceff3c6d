// Stand-in for the IMA SDK internals: a listenable future (its value, its listener hook) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

import java.util.concurrent.Executor;

public class zzrq implements zzta {
    public Object value;

    public zzrq() {
        this(null);
    }

    public zzrq(Object value) {
        this.value = value;
    }

    /** Sets the future's value (the loaded SDK config). */
    public boolean e(Object value) {
        this.value = value;
        return true;
    }

    public void c(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
