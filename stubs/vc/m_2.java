// Stand-in for Firebase's cloud messaging messenger to Play services (no Play services here: every ack answers a completed task) under the name the code calls (not served): only the members the code calls.
package vc;

import android.content.Context;

public class m_2 {
    private static m_2 instance;
    public int a;

    public static synchronized m_2 c(Context context) {
        if (instance == null) instance = new m_2();
        return instance;
    }

    public he.r_2 d(k_2 request) {
        return new he.r_2(null);
    }
}
