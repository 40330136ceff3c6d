// Stand-in for the merged helper class that the code calls as com.bumptech.glide.d (not Glide itself):
// only the called members, each doing what its callers need.
package com.bumptech.glide;

import com.facebook.react.bridge.ReadableMap;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class d {
    private d() {
    }

    /** A JS map of strings as a Java map of strings (null gives null). */
    public static HashMap<String, String> c0(ReadableMap map) {
        if (map == null) return null;
        HashMap<String, String> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.toHashMap().entrySet()) out.put(e.getKey(), String.valueOf(e.getValue()));
        return out;
    }

    /** A scope on the main dispatcher. */
    public static CoroutineScope b() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
