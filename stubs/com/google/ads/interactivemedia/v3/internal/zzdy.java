// Stand-in for the IMA SDK internals under the name the code calls (not served): the device info (a: its fields as a map).
package com.google.ads.interactivemedia.v3.internal;

public class zzdy {
    public final android.content.Context context;
    public final zzdx consentFilter;
    public final zzel events;

    public zzdy() {
        this(null, null, null);
    }

    public zzdy(android.content.Context context, zzdx consentFilter, zzel events) {
        this.context = context;
        this.consentFilter = consentFilter;
        this.events = events;
    }

    public java.util.HashMap<String, String> a() {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("model", android.os.Build.MODEL);
        map.put("manufacturer", android.os.Build.MANUFACTURER);
        return map;
    }
}
