// Stand-in for the Cast SDK's RemoteMediaClient.Callback under the renamed name pc.i_2: f = status updated (what the
// remote media client stand-in reports through onStatusUpdated), e = queue status updated, b = media error.
package pc;

public abstract class i_2 extends m_2.Callback {
    @Override
    public void onStatusUpdated() {
        f();
    }

    public void b(com.google.android.gms.cast.MediaError error) {
    }

    public void e() {
    }

    public void f() {
    }
}
