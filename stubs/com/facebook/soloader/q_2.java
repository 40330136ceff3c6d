// Stand-in for Firebase Messaging's auto-init switch under the invented name the code calls (Firebase is not served): on unless turned off.
package com.facebook.soloader;

public final class q_2 {
    public final Object Z;
    public volatile boolean enabled = true;
    /** The push status flow the status collector reads, and whether a status has gone out. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> Y = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public boolean X;

    public q_2(Object messaging) {
        this.Z = messaging;
    }

    public boolean e() {
        return enabled;
    }
}
