// Stand-in for a Play services service proxy under the invented name the code calls (not served): a binder proxy.
package remote;

public class RemoteServiceProxy extends com.google.android.gms.internal.ads.vc_2 {
    public RemoteServiceProxy(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
