// Stand-in for the measurement SDK's log-event operation under the invented name v1_2 (Play services are not served).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class v1_2 implements Runnable {
    private final h1_2 client;
    private final String name;
    private final Bundle params;

    public v1_2(h1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(new Object[] {name, params});
    }
}
