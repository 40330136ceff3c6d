// Stand-in for the Cast SDK's SessionManager (CastContext.c()): a = addSessionManagerListener, e = remove, c = the
// current cast session. It plays the cast device: startSession/endSession move a session through the SDK's callbacks.
package oc;

import com.google.android.gms.cast.CastDevice;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    private final CopyOnWriteArrayList<j_2> listeners = new CopyOnWriteArrayList<>();
    private e_2 current;

    public void a(j_2 listener) {
        listeners.add(listener);
    }

    public void e(j_2 listener) {
        listeners.remove(listener);
    }

    public e_2 c() {
        return current;
    }

    /** A device was chosen: the session starts (starting, then started). */
    public e_2 startSession(String deviceName) {
        e_2 session = new e_2(new CastDevice(deviceName));
        current = session;
        session.connecting = true;
        for (j_2 listener : listeners) listener.r(session);
        session.connecting = false;
        session.connected = true;
        session.i = new nc.h0_2();
        session.i.connected = true; // the device connection (its volume) opens with the session
        for (j_2 listener : listeners) listener.B(session, "session-" + deviceName);
        return session;
    }

    /** The session ends (ending, then ended with the error code, 0 for none). */
    public void endSession(int error) {
        e_2 session = current;
        if (session == null) return;
        for (j_2 listener : listeners) listener.I(session);
        session.connected = false;
        session.i.connected = false;
        current = null;
        for (j_2 listener : listeners) listener.i(session, error);
    }
}
