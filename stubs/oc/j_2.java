// Stand-in for the Cast SDK's SessionManagerListener under the renamed name oc.j_2: r = starting, B = started,
// y = start failed, I = ending, i = ended, w = resuming, m = resumed, q = resume failed, C = suspended.
package oc;

public interface j_2 {
    void r(h_2 session);

    void B(h_2 session, String sessionId);

    void y(h_2 session, int error);

    void I(h_2 session);

    void i(h_2 session, int error);

    void w(h_2 session, String sessionId);

    void m(h_2 session, boolean wasSuspended);

    void q(h_2 session, int error);

    void C(h_2 session, int reason);
}
