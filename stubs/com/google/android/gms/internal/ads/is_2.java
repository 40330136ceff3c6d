// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a key (type only).
package com.google.android.gms.internal.ads;

public class is_2 {
}
