// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import android.os.Parcel;
import com.bitmovin.media3.common.text.Cue;
import java.util.List;

/** a = encode(durationUs, cues) to bytes: the duration, the count and each cue's text. */
public final class CueEncoder {
    public static byte[] a(long durationUs, List<Cue> cues) {
        Parcel p = Parcel.obtain();
        try {
            p.writeLong(durationUs);
            p.writeInt(cues.size());
            for (Cue c : cues) p.writeString(c.text == null ? null : c.text.toString());
            return p.marshall();
        } finally { p.recycle(); }
    }
}
