// Stand-in for the merged class the code calls as atv_ads_framework.w1_2 (an invented name): the code
// names the type (ImageCache.canCache's argument) and the TV ads logger: A(context) gives it, C(event) logs (not served: dropped).
package com.google.android.gms.internal.atv_ads_framework;

public class w1_2 extends com.google.ads.interactivemedia.v3.impl.s_2 {
    /** Its JSON writer form (kind 21): the value (y) written as JSON (X). */
    public Object y;
    /** The context, in the logger form (A). */
    public final Object X;

    public w1_2() {
        this.X = new org.json.JSONObject();
    }

    private w1_2(android.content.Context context) {
        this.X = context;
    }

    /** The GKS signal source role: the context and its config. */
    public w1_2(android.content.Context context, com.google.ads.interactivemedia.v3.impl.data.zzbv config) {
        this.X = context;
        this.y = config;
    }

    public w1_2(int kind) {
        this();
    }

    public static w1_2 A(android.content.Context context) {
        return new w1_2(context);
    }

    public void C(n2_2 event) {
    }

    /** Logs a TV ads event (no logging service here: dropped). */
    public void D(c event) {
    }
}
