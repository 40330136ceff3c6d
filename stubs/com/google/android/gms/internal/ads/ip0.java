// Stand-in for a Play services ads signal under the invented name ip0 (not served): a bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class ip0 {
    public final Bundle bundle;

    public ip0(int kind, Bundle bundle) {
        this.bundle = bundle;
    }
}
