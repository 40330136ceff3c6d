// Stand-in for Firebase Messaging's auto-init switch under the invented name the code calls (Firebase is not served): on unless turned off.
package com.facebook.soloader;

public final class q_2 {
    public final Object Z;
    public volatile boolean enabled = true;

    public q_2(Object messaging) {
        this.Z = messaging;
    }

    public boolean e() {
        return enabled;
    }
}
