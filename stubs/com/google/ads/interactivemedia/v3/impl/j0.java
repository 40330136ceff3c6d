// Stand-in for the IMA SDK internals: the ads loader under the name the code calls (not served): only the members the code calls. A request
// (g) loads the ad tag over HTTP; the completion (i.j_2) hands an ads manager to the loaded listeners (f) or an
// error event to the error listeners (e.y).
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;
import android.net.Uri;
import com.google.ads.interactivemedia.v3.impl.data.zzcf;
import com.google.ads.interactivemedia.v3.internal.zzec;
import com.google.ads.interactivemedia.v3.internal.zzel;
import com.google.ads.interactivemedia.v3.internal.zzrq;
import com.google.ads.interactivemedia.v3.internal.zzta;
import com.google.ads.interactivemedia.v3.internal.zztb;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class j0 {
    private static int requests;
    public zzrq b;
    public com.google.ads.interactivemedia.v3.internal.zzff m;
    public com.google.ads.interactivemedia.v3.internal.zzer l;
    public xa.g_2 k;
    public com.google.android.gms.internal.measurement.y4_2 e = new com.google.android.gms.internal.measurement.y4_2(this);
    public final List<Object> f = new ArrayList<>();
    public final Map<String, Object> h = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public l c = new l();
    public h0_2 d;
    public zztb o = new zztb();
    public zzel p = new zzel();
    public boolean released;
    /** The stream request side: device info (r), context (a_4), consent (j), testing configuration (q). */
    public com.google.ads.interactivemedia.v3.internal.zzdy r = new com.google.ads.interactivemedia.v3.internal.zzdy();
    public Context a_4;
    public ui.CommentInput j = new ui.CommentInput();
    public com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration q;

    public com.google.ads.interactivemedia.v3.impl.data.zzcy f() {
        return new com.google.ads.interactivemedia.v3.impl.data.zzcy();
    }

    public i0_2 e() {
        return new i0_2();
    }

    /** The future's value, or the fallback when it has none. */
    public static Object d(zzta future, Object fallback) {
        Object value = c(future);
        return value instanceof zzta || value == null ? fallback : value;
    }

    public j0() {
    }

    public j0(Context context, Uri sdkUri, ImaSdkSettingsImpl settings, d displayContainer, zzec events, ExecutorService executor) {
        this.k = displayContainer;
    }

    /** The future's value (the SDK config, or the loaded response). */
    public static Object c(Object future) {
        return future instanceof zzrq ? ((zzrq) future).value : future;
    }

    /** Initialises the SDK: its config future is ready at once. */
    public void b() {
        b = new zzrq(new zzcf());
    }

    /** A new request id. */
    public String h() {
        return "request-" + (++requests);
    }

    /** Loads the ad tag of the request: the future holds the response text or the failure. */
    public zzta g(Object request, zzcf config, String requestId) {
        a_2 adsRequest = (a_2) request;
        long timeoutMs = adsRequest.f > 0 ? (long) adsRequest.f : 8000;
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(adsRequest.a).build()).execute()) {
            if (!response.isSuccessful()) {
                return new zzrq(new java.io.IOException("HTTP " + response.code()));
            }
            return new zzrq(response.body().string());
        } catch (Exception e) {
            return new zzrq(e);
        }
    }

    public void a() {
        released = true;
        f.clear();
        e.y.clear();
    }
}
