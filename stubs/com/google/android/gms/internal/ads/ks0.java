// Stand-in for a Play services ads internal under the invented name ks0 (not served): a call made on each listener.
package com.google.android.gms.internal.ads;

public interface ks0 {
    void c(Object listener);
}
