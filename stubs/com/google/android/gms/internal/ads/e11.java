// Stand-in for the merged class the code calls as com.google.android.gms.internal.ads.e11 (an invented name,
// not Play services code): only the called members.
package com.google.android.gms.internal.ads;

public class e11 {
}
