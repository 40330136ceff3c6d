// Stand-in for PAL's shaded Tink KeysetHandle under the invented name the code calls (xd_2; PAL is not served): b gives its primitive.
package com.google.android.gms.internal.pal;

public final class xd_2 {
    private final Object primitive;

    public xd_2(Object primitive) {
        this.primitive = primitive;
    }

    public Object b() {
        return primitive;
    }
}
