// Stand-in for the measurement SDK's set-collection-enabled operation under the invented name m1_2 (Play services are
// not served).
package com.google.android.gms.internal.measurement;

public final class m1_2 implements Runnable {
    private final h1_2 client;
    private final Boolean enabled;

    public m1_2(h1_2 client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.userProperties.put("_collection_enabled", enabled);
    }
}
