// Stand-in for protobuf's Internal.EnumLite as the Google Mobile Ads SDK's internals call it
// (com.google.android.gms.internal.ads.wi1; not served): the marker its enums implement.
package com.google.android.gms.internal.ads;

public interface wi1 {
}
