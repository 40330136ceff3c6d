// Stand-in for the IMA SDK internals: a listenable future's listener hook under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

import java.util.concurrent.Executor;

public class zzrq implements zzta {
    public void c(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
