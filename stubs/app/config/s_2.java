// Stand-in for Play services measurement internals: event parameters over a Bundle under the name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Bundle;

public class s_2 {
    public final Bundle x;

    public s_2(Bundle bundle) {
        x = bundle;
    }

    public Bundle A() {
        return new Bundle(x);
    }
}
