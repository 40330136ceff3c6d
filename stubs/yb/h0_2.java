// Stand-in for the Google Mobile Ads SDK internals: the ad shared preferences manager under the name the code calls (not served): only the members the code calls.
package yb;

import android.content.SharedPreferences;
import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public class h0_2 {
    public final Object a = new Object();
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h, w, k, x, A;
    public String i, j, y, z, B, C, l, n, m;
    public int t = -1, s = -1, D = -1, E = -1, o = -1;
    public long q, r, F;
    public Set<String> u = Collections.emptySet();
    public JSONObject v = new JSONObject();
    public com.google.android.gms.internal.ads.cv p = new com.google.android.gms.internal.ads.cv("", 0L);

    public void n() {
    }
}
