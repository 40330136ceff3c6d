// Stand-in for the Cast SDK's route transfer preparer under the invented name the code calls (not served): its transfer state (a).
package com.google.android.gms.internal.cast;

public class q_2 {
    public final u_2 a;
    /** The router's main thread handler (b). */
    public final android.os.Handler b = new android.os.Handler(android.os.Looper.getMainLooper());

    public q_2(u_2 transfer) {
        this.a = transfer;
    }
}
