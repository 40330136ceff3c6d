/*
 * A process-wide single j11 configured with paidv1 preference keys and a tag. f creates it under
 * the class lock on the first call, and later calls ignore their context argument.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l11 extends j11 {
    public static l11 h;

    public l11(Context context) {
        super(context, "paidv1_id", "paidv1_creation_time", "PaidV1LifecycleImpl");
    }

    // Lazily creates the shared instance.
    public static final l11 f(Context context) {
        l11 paidV1Lifecycle;
        synchronized (l11.class) {
            if (h == null) {
                h = new l11(context);
            }
            paidV1Lifecycle = h;
        }
        return paidV1Lifecycle;
    }
}
