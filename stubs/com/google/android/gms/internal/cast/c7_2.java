// Stand-in for a Cast SDK state holder under the invented name the code calls (not served): its state (e sets it) and listeners (y).
package com.google.android.gms.internal.cast;

public class c7_2 {
    public int state;
    public final java.util.concurrent.CopyOnWriteArrayList<v6_2> y = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void e(int state) {
        this.state = state;
    }
}
