// Stand-in for the Cast SDK's service proxy under the invented name the code calls (not served): a binder proxy.
package transport;

public class RemoteServiceProxy extends com.google.android.gms.internal.ads.vc_2 {
    public RemoteServiceProxy(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
