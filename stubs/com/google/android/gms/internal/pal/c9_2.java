// Stand-in for PAL's device signal info under the invented name the code calls (not served): the ad id (q0), its
// type (e0), the opt-out flag (b0) and the integrity token (r0); empty when no Play service gives them.
package com.google.android.gms.internal.pal;

public class c9_2 {
    public String id = "";
    public int idType;
    public boolean optedOut;
    public String integrity = "";

    public String q0() {
        return id;
    }

    public int e0() {
        return idType;
    }

    public boolean b0() {
        return optedOut;
    }

    public String r0() {
        return integrity;
    }
}
