// Stand-in for the measurement SDK's client under the invented name h1_2 (Play services are not served): f runs an
// operation (j1 sets a user property, v1_2 logs an event, n1_2 resets the data); the state stays in memory here.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class h1_2 {
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final List<Object[]> events = new ArrayList<>();

    public synchronized void f(Runnable operation) {
        operation.run();
    }
}
