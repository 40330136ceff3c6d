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

    /** Extra signal flags (D0 sets them). */
    public long flags;

    /** A builder for an empty signal info: g clears it, y is the one being built, e gives it. */
    public static Builder S() {
        return new Builder();
    }

    public static void D0(c9_2 info, long flags) {
        info.flags = flags;
    }

    /** Parses the serialized signal info; there is no parser for the service's proto here, so any bytes fail. */
    public static c9_2 o0(byte[] bytes, s6_2 registry) throws zzaqa {
        if (bytes != null && bytes.length == 0) return new c9_2();
        throw new zzaqa("Cannot parse the signal info");
    }

    public static final class Builder {
        public Object y = new c9_2();

        public void g() {
            y = new c9_2();
        }

        public Object e() {
            return y;
        }
    }
}
