// Stand-in for the PAL SDK's ping timeouts under the name the code calls (CoroutineBase, which the renaming also gave the
// comments SDK's context.CoroutineBase; PAL is not served): 10 s each, the stand-in's choice.
package com.google.android.gms.internal.pal;

public final class CoroutineBase {
    public static final Timeout connectTimeout = new Timeout(10_000);
    public static final Timeout readTimeout = new Timeout(10_000);

    public static final class Timeout {
        public final long millis;

        Timeout(long millis) {
            this.millis = millis;
        }
    }
}
