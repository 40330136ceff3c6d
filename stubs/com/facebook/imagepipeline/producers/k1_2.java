// Stand-in for Glide's lifecycle-to-request-manager registry under the invented name the app calls
// (ui.lifecycle.ItemLifecycleListener removes a destroyed lifecycle's entry from x); Glide is not served.
package com.facebook.imagepipeline.producers;

import java.util.HashMap;
import java.util.Map;

public final class k1_2 {
    public final Map<Object, Object> x = new HashMap<>();
}
