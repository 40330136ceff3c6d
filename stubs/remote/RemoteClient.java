// Stand-in for a Play services client under the invented name the code calls (not served): holds its service proxy.
package remote;

public class RemoteClient extends base.BaseClient {
    public final RemoteServiceProxy service;

    public RemoteClient(RemoteServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
