// Stand-in for the Cast SDK's internal client under the invented name the code calls (not served): holds its service proxy.
package transport;

public class TrackStateKt extends apiclient.ServiceClient {
    public final RemoteServiceProxy service;

    public TrackStateKt(RemoteServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
