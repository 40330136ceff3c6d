// Stand-in for the ads SDK's network monitor under the invented name fv (not served): whether a network is up (o).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class fv {
    public final AtomicBoolean o = new AtomicBoolean();
}
