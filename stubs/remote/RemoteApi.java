// Stand-in for a Play services API descriptor under the invented name the code calls (not served): its client key.
package remote;

public final class RemoteApi {
    public static final apikeys.ClientKey clientKey = new apikeys.ClientKey();
}
