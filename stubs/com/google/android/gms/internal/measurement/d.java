// Stand-in for Play services measurement internals: an EES event under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class d {
    public final String a_4;
    public final long time;
    public final Map params;

    public d(String name, long time, Map params) {
        a_4 = name;
        this.time = time;
        this.params = params;
    }
}
