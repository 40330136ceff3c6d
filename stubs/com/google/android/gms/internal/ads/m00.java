// Stand-in for a Play services ads internal under the invented name m00 (not served): a handler of a message's parameters.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface m00 {
    void a(HashMap params);
}
