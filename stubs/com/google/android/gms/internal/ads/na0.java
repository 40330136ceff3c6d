// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the Clearcut service binder adapter.
package com.google.android.gms.internal.ads;

public interface na0 {
    Object j(android.os.IBinder binder);
}
