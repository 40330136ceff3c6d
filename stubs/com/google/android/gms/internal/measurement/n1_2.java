// Stand-in for the measurement SDK's reset-analytics-data operation under the invented name n1_2 (Play services are
// not served): clears the user properties and events.
package com.google.android.gms.internal.measurement;

public final class n1_2 implements Runnable {
    private final h1_2 client;

    public n1_2(h1_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.userProperties.clear();
        client.events.clear();
    }
}
