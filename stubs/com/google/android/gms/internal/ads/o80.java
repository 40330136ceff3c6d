// Stand-in for Material's SearchViewAnimationHelper (package-private in the served Material jar) under the invented
// name the app's copies of its animation listeners call: only its clippable root view (c) is read here.
package com.google.android.gms.internal.ads;

public class o80 {
    public Object c;
}
