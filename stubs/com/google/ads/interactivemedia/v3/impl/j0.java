// Stand-in for the IMA SDK internals: the ads loader under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.zzcf;
import com.google.ads.interactivemedia.v3.internal.zzrq;
import com.google.ads.interactivemedia.v3.internal.zzta;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class j0 {
    public Object b;
    public xa.g_2 k;
    public com.google.android.gms.internal.measurement.y4_2 e;
    public final Map<String, Object> h = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public l c = new l();
    public h0_2 d;
    public Executor o;

    public static Object c(Object future) {
        return future;
    }

    public zzta g(Object request, zzcf config, String requestId) {
        return new zzrq();
    }
}
