// Stand-in for the Cast SDK's MediaLoadRequestData(.Builder) under the renamed name nc.m_2: b queue data, c autoplay,
// d start position (ms), e playback rate; a() builds the request.
package nc;

public class m_2 {
    public q_2 b;
    public Boolean c = Boolean.TRUE;
    public long d = -1L;
    public double e = 1.0;

    public m_2 a() {
        return this;
    }
}
