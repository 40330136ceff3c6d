// Stand-in for the Cast SDK's stream volume request under the renamed name pc.s_2 (RemoteMediaClient.setStreamVolume):
// sent, the device reports its status with the new volume (0..1).
package pc;

public class s_2 extends m_2.Request {
    private final m_2 client;
    private final double volume;

    public s_2(m_2 client, double volume) {
        super(client);
        this.client = client;
        this.volume = volume;
    }

    @Override
    protected void send() {
        nc.u_2 next = new nc.u_2();
        nc.u_2 status = client.g();
        next.x = status.x;
        next.Z = status.Z;
        next.d0 = status.d0;
        next.g0 = status.g0;
        next.h0 = status.h0;
        next.r0 = status.r0;
        next.f0 = volume;
        client.report(next);
        setResult(new com.google.android.gms.common.api.Status(0, null, null, null));
    }
}
