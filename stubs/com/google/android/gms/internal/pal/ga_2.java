// Stand-in for PAL's signal collector initializer under the invented name the code calls (not served): its settings (Z),
// context (y), local flag (c0) and error reporter (X).
package com.google.android.gms.internal.pal;

public class ga_2 {
    public final Settings Z = new Settings();
    public android.content.Context y;
    public boolean c0;
    public final ca_2.Reporter X = new ca_2.Reporter();

    public static class Settings {
        public String u() {
            return "";
        }

        public boolean y() {
            return false;
        }
    }
}
