// Stand-in for the ads SDK's media codec list (its copy of the media engine; not served) under the invented name the code calls: codec count and info, feature checks.
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;

public interface zi1 {
    int zza();

    MediaCodecInfo z(int index);

    boolean f(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean m(String codecName, MediaCodecInfo.CodecCapabilities capabilities);

    boolean b();
}
