// Stand-in for the Cast SDK's session transfer state and session state store under the invented name the code calls (not
// served): its logger (i), callbacks (b), handler (c), timeout (d), transfer type (e), completer (g), snapshot (h), client
// (a()), and b(code), which records the store's failure code.
package com.google.android.gms.internal.cast;

public class u_2 {
    public static final logging.DebugLogger i = new logging.DebugLogger("SessionStateStore");
    public final java.util.Set<i1_2> b = new java.util.HashSet<>();
    public android.os.Handler c;
    public s_2 d;
    public int e;
    public Object g;
    public Object h;
    public remote.RemoteClient client;
    public int failureCode;

    public remote.RemoteClient a() {
        return client;
    }

    public void b(int code) {
        failureCode = code;
    }
}
