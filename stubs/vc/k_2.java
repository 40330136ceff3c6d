// Stand-in for Firebase's one-way messenger request under the name the code calls (not served): only the members the code calls.
package vc;

import android.os.Bundle;

public class k_2 {
    public k_2(int id, int what, Bundle data, int kind) {
    }
}
