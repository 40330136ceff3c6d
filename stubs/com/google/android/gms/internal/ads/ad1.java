// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a parameters serialization holding its key template (b).
package com.google.android.gms.internal.ads;

public class ad1 {
    public final gg1 b;

    private ad1(gg1 template) {
        this.b = template;
    }

    public static ad1 b(gg1 template) {
        return new ad1(template);
    }
}
