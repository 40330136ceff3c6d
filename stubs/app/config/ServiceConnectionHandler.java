// Stand-in for Play services measurement internals: the measurement service connection under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class ServiceConnectionHandler {
    public final ServiceClient client;

    public ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }
}
