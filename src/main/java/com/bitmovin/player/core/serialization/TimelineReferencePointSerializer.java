/*
 * Maps TimelineReferencePoint to and from a lowercase string. Encoding writes "end" or "start",
 * chosen through the nested WhenMappings table indexed by ordinal. Decoding returns End when
 * ag.c1.k accepts the text against "end", and Start in every other case. The method e builds a new
 * descriptor named TimelineReferencePoint on each call instead of holding one.
 */
package com.bitmovin.player.core.serialization;

import android.os.Parcelable;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import kotlin.NoWhenBranchMatchedException;

public final class TimelineReferencePointSerializer implements pp.c {
    public static final TimelineReferencePointSerializer INSTANCE = new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        String text = decoder.z();
        // Unknown values fall back to Start
        return ag.c1.k(text, "end") ? TimelineReferencePoint.End
                : ag.c1.k(text, "start") ? TimelineReferencePoint.Start : TimelineReferencePoint.Start;
    }

    @Override
    public final qp.g_2 e() {
        return xg.z1_2.a("TimelineReferencePoint", qp.e_2.i);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        String str;
        TimelineReferencePoint timelineReferencePoint = (TimelineReferencePoint) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(timelineReferencePoint, "value");
        // Ordinal 1 gives branch 1 and writes "end", and ordinal 0 gives branch 2 and writes
        // "start". Any other ordinal reads the default 0 and throws NoWhenBranchMatchedException.
        int branch = WhenMappings.$SwitchMap$com$bitmovin$player$api$source$TimelineReferencePoint[timelineReferencePoint.ordinal()];
        if (branch == 1) {
            str = "end";
        } else {
            if (branch != 2) {
                throw new NoWhenBranchMatchedException();
            }
            str = "start";
        }
        encoder.q(str);
    }

    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$com$bitmovin$player$api$source$TimelineReferencePoint;

        static {
            // Sized to the number of constants so every ordinal has a slot; slots not assigned
            // below stay 0, which b treats as unmatched.
            int[] mapping = new int[TimelineReferencePoint.values().length];
            try {
                Parcelable.Creator<TimelineReferencePoint> creator = TimelineReferencePoint.CREATOR;
                mapping[1] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                Parcelable.Creator<TimelineReferencePoint> creator = TimelineReferencePoint.CREATOR;
                mapping[0] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$bitmovin$player$api$source$TimelineReferencePoint = mapping;
        }
    }
}
