// Stand-in for a Play services ads internal under the invented name ba0 (not served): the sink an ad load result is set on.
package com.google.android.gms.internal.ads;

public class ba0 extends sk1 {
}
