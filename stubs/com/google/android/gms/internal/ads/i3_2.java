// Stand-in for the Google Mobile Ads SDK's internal varint reader (its own copy of the EBML VarintReader; play-services-ads, not served): only the called constructor.
package com.google.android.gms.internal.ads;

public class i3_2 {
}
