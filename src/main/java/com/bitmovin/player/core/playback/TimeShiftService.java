/*
 * Declares one seek; LocalStartOffsetService passes false and a null SeekMode.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.SeekMode;

public interface TimeShiftService {

    public abstract class Defaults {
    }

    void seekTo(double time, boolean flag, SeekMode seekMode);
}
