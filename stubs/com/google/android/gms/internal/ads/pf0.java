// Stand-in for the Google Mobile Ads SDK internals: a CSI reporter under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

public class pf0 extends qf0 {
}
