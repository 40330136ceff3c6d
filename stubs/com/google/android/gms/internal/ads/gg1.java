// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a key template: type URL (F), serialized format (E), output prefix (D); z() starts a builder.
package com.google.android.gms.internal.ads;

public class gg1 {
    String typeUrl;
    byte[] value;
    zg1 prefix;

    public static fg1 z() {
        return new fg1();
    }

    public String F() {
        return typeUrl;
    }

    public byte[] E() {
        return value;
    }

    public zg1 D() {
        return prefix;
    }
}
