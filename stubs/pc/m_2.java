// Stand-in for the Cast SDK's RemoteMediaClient under the renamed name pc.m_2 (the cast device's media session):
// a = its lock, e = its media queue.
package pc;

public class m_2 {
    public final Object a = new Object();
    public final d e = new d();
}
