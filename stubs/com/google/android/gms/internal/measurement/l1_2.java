// Stand-in for the measurement SDK's set-user-id operation under the invented name l1_2 (Play services are not served).
package com.google.android.gms.internal.measurement;

public final class l1_2 implements Runnable {
    private final h1_2 client;
    private final String userId;

    public l1_2(h1_2 client, String userId, int kind) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.userProperties.put("_id", userId);
    }
}
