// Stand-in for a Play services ads signal under the invented name gp0 (not served): a list of strings.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class gp0 {
    public final ArrayList values;

    public gp0(ArrayList values, int kind) {
        this.values = values;
    }
}
