// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the Clearcut service interface.
package com.google.android.gms.internal.ads;

public interface ad_2 extends android.os.IInterface {
}
