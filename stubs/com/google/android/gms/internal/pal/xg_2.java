// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): the ChaCha20-Poly1305 key factory (J0: variant, secret bytes, id requirement).
package com.google.android.gms.internal.pal;

import java.util.Arrays;
import java.util.List;

public final class xg_2 {
    private xg_2() {
    }

    public static Object J0(Object variant, Object secretBytes, Integer idRequirement) {
        return Arrays.<Object>asList(variant, secretBytes, idRequirement);
    }
}
