// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): parameters (base type).
package com.google.android.gms.internal.ads;

public class w81 {
}
