// Stand-in for Play services measurement internals: the dynamite service and its measurement host under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public Host x;

    public static class Host {
        public app.config.EventManager eventManager;

        public app.config.ServiceClient getServiceClient() {
            return new app.config.ServiceClient();
        }
    }
}
