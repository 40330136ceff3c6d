// Stand-in for the Google Mobile Ads SDK's internal lifecycle base class the code calls as
// com.google.android.gms.internal.ads.j11 (not served): keeps the context and the names of the id, its creation
// time and the lifecycle it stores; only the constructor its subclass calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class j11 {
    public final Context context;
    public final String idKey;
    public final String creationTimeKey;
    public final String name;

    public j11(Context context, String idKey, String creationTimeKey, String name) {
        this.context = context;
        this.idKey = idKey;
        this.creationTimeKey = creationTimeKey;
        this.name = name;
    }
}
