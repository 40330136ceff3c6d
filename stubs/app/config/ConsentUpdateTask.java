// Stand-in for Play services measurement internals: the consent update sent to the measurement service under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class ConsentUpdateTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ConsentUpdateTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.service == null) {
            client.logger().error.log("Failed to send consent settings to service");
            return;
        }
        client.onServiceCallComplete();
    }
}
