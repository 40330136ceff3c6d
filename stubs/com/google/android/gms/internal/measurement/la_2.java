// Stand-in for Play services measurement's interpreter "require" function under the renamed name la_2 (not served): holds
// the module registry it resolves from.
package com.google.android.gms.internal.measurement;

public final class la_2 implements o_2 {
    public final com.bumptech.glide.g_2 modules;

    public la_2(com.bumptech.glide.g_2 modules) {
        this.modules = modules;
    }
}
