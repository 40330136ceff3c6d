// Stand-in for the merged class the code calls as atv_ads_framework.w1_2 (an invented name): the code so far
// names the type (ImageCache.canCache's argument) and the TV ads logger: A(context) gives it, C(event) logs (not served: dropped).
package com.google.android.gms.internal.atv_ads_framework;

public class w1_2 {
    /** Its JSON writer form (kind 21): the value (y) written as JSON (X). */
    public Object y;
    public final Object X = new org.json.JSONObject();

    public w1_2() {
    }

    public w1_2(int kind) {
    }

    public static w1_2 A(android.content.Context context) {
        return new w1_2();
    }

    public void C(n2_2 event) {
    }
}
