package com.bitmovin.player.core.ads;

import ag.c1;

import com.bitmovin.player.api.advertising.AdItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.regex.Pattern;

public abstract class AdOffsetParser {

    /**
     * Resolves the ad item's position ("pre", "post", a percentage or a timecode) to seconds.
     * A percentage needs the content duration; without it the result is null.
     */
    @Nullable
    public static final Double resolveOffset(@NotNull AdItem adItem, @Nullable Double duration) {
        c1.u(adItem, "<this>");

        // Accepts "pre", "post", a whole-number percentage, or a time of up to three
        // colon-separated parts with an optional fraction on the last part.
        Pattern regex = Pattern.compile("pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?",
                Pattern.CASE_INSENSITIVE);

        String position = adItem.position;

        // The whole string must match, ignoring case. Anything else, such as "10.5%" or "abc",
        // yields null.
        if (!regex.matcher(position).matches()) {
            return null;
        }

        // A "post" position resolves to the content duration, so it stays null until a duration is
        // known.
        if (dp.m_2.a1(position, "post")) {
            return duration;
        }

        if (dp.m_2.a1(position, "pre")) {
            return 0.0;
        }

        if (dp.m_2.Z0(position, "%")) {
            double doubleValue = com.facebook.imageutils.e_2.e(Double.parseDouble(dp.n_2.J1(position)),
                    0.0d, 100.0d) / 100;

            // 0% resolves to 0 even when no duration is known.
            if (doubleValue == 0.0) {
                return 0.0;
            }
            return duration != null ? duration * doubleValue : null;
        }

        double time = 0.0;

        // at most hours, minutes and seconds
        for (String element : (Iterable<String>) ko.k_2.k0(3,
                (String[]) dp.m_2.x1(position, new String[]{":"}, 0, 6).toArray(new String[0]))) {
            // Each part shifts the earlier total by 60. For example, "1:30:15" gives
            // ((1*60)+30)*60+15 = 5415 seconds, and "1:05.5" gives 65.5.
            time = Double.parseDouble(element) + time * 60;
        }

        return time;
    }
}
