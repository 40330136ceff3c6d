// Stand-in for the Cast SDK's media router proxy under the invented name the code calls (not served): a5 sets the route
// selector it discovers with (no routes here).
package com.google.android.gms.internal.cast;

import androidx.mediarouter.media.MediaRouteSelector;

public class r_2 {
    public MediaRouteSelector selector;

    public void a5(MediaRouteSelector selector) {
        this.selector = selector;
    }
}
