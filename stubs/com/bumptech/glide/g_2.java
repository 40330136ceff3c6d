// Stand-in for a Play services measurement interpreter module registry under the renamed name com.bumptech.glide.g_2
// (not served): a holds the modules by name.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final Map<String, Object> a = new HashMap<>();

    public g_2(int kind) {
    }
}
