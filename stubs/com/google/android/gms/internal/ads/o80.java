// Stand-in for Material's SearchViewAnimationHelper (package-private in the served Material jar) under the invented
// name the app's copies of its animation listeners call: the search view (a), its clippable root view (c), the search
// bar (o); d and h give the expand and translate animator sets, here empty (no animation: their listeners still run).
package com.google.android.gms.internal.ads;

public class o80 {
    public Object a;
    public Object c;
    public Object o;

    public android.animation.AnimatorSet d(boolean show) {
        return new android.animation.AnimatorSet();
    }

    public android.animation.AnimatorSet h(boolean show) {
        return new android.animation.AnimatorSet();
    }
}
