// Stand-in for the Cast SDK's RemoteMediaClient.ProgressListener under the renamed name pc.l: a(position ms).
package pc;

public interface l {
    void a(long position);
}
