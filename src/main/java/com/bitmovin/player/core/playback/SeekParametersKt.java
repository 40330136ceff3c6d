/*
 * Converts a SeekMode to a media3 SeekParameters constant by switching on the enum's ordinal.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.player.api.SeekMode;

import ag.c1;
import kotlin.NoWhenBranchMatchedException;

public abstract class SeekParametersKt {
    public static final SeekParameters toSeekParameters(SeekMode seekMode) {
        c1.u(seekMode, "<this>");
        SeekParameters obj;
        // Ordinals 0 to 3 map to c, d, e and f in turn, so reordering SeekMode's constants changes
        // the result.
        switch (seekMode.ordinal()) {
            case 0:
                obj = SeekParameters.c;
                break;
            case 1:
                obj = SeekParameters.d;
                break;
            case 2:
                obj = SeekParameters.e;
                break;
            case 3:
                obj = SeekParameters.f;
                break;
            default:
                // Any ordinal above 3 throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        c1.r(obj);
        return obj;
    }
}
