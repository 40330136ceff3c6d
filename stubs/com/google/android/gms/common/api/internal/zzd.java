// Stand-in for Play services' support lifecycle fragment (state, saved state) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class zzd {
    public int y;
    public Bundle X;
}
