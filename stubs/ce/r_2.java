// Stand-in for Play services measurement internals: an event record under the name the code calls (not served): only the members the code calls.
package ce;

import android.os.Bundle;

public class r_2 {
    public r_2(app.config.j1 root, String origin, String appId, String name, long time, Bundle params) {
    }
}
