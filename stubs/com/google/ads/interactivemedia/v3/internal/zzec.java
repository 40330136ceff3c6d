// Stand-in for the IMA SDK internals: the loader's construction event log under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

import com.google.ads.interactivemedia.v3.impl.data.zzby;
import java.util.ArrayList;
import java.util.List;

public class zzec {
    public final List<zzby> events = new ArrayList<>();

    public void a(zzby event) {
        events.add(event);
    }
}
