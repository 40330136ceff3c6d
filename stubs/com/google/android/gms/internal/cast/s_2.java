// Stand-in for the Cast SDK's transfer timeout under the invented name the code calls (not served): ends the pending transfer.
package com.google.android.gms.internal.cast;

public class s_2 implements Runnable {
    public final u_2 transfer;

    public s_2(u_2 transfer) {
        this.transfer = transfer;
    }

    @Override
    public void run() {
        transfer.g = null;
    }
}
