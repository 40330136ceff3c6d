// Stand-in for a Play services ads internal under the invented name rv0 (not served): the type only.
package com.google.android.gms.internal.ads;

public class rv0 {
}
