// Stand-in for the ads SDK's device signal info under the invented name the code calls (not served): the ad id (y0),
// its type (t0().x), the opt-out flag (q0) and the integrity token (z0); empty when no Play service gives them.
package com.google.android.gms.internal.ads;

public class t9_2 {
    public String id = "";
    public final IdType type = new IdType();
    public boolean optedOut;
    public String integrity = "";

    public static final class IdType {
        public int x;
    }

    public String y0() {
        return id;
    }

    public IdType t0() {
        return type;
    }

    public boolean q0() {
        return optedOut;
    }

    public String z0() {
        return integrity;
    }
}
