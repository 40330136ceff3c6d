// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): a listener notified by p().
package com.google.android.gms.internal.ads;

public interface a50 {
    void p();
}
