// Stand-in for Play services measurement's user property query under the invented name the code calls (not served):
// with no service, the receiver gets an empty bundle.
package analytics;

public class ServiceQueryTask implements Runnable {
    public final app.config.ServiceClient client;
    public final String origin;
    public final String name;
    public final ClientInfo info;
    public final com.google.android.gms.internal.measurement.w0_2 receiver;

    public ServiceQueryTask(app.config.ServiceClient client, String origin, String name, ClientInfo info,
            com.google.android.gms.internal.measurement.w0_2 receiver) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.info = info;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        client.utils().deliverBundle(receiver, new android.os.Bundle());
    }
}
