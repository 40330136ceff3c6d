// Stand-in for PAL's internal immutable map (RegularImmutableMap.create) under the invented name the code calls (pe_2;
// the PAL SDK is not served): the first size key/value pairs of the alternating array, in order, unmodifiable.
package com.google.android.gms.internal.pal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class pe_2 {
    /** The status a nonce load failure is reported with. */
    public static final pe_2 d0 = new pe_2();

    public static Map<Object, Object> b(int size, Object[] keysAndValues, Object builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        return Collections.unmodifiableMap(map);
    }
}
