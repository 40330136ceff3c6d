// Stand-in for the measurement SDK's set-user-property operation under the invented name j1 (Play services are not served).
package com.google.android.gms.internal.measurement;

public final class j1 implements Runnable {
    private final h1_2 client;
    private final String name;
    private final Object value;

    public j1(h1_2 client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.userProperties.put(name, value);
    }
}
