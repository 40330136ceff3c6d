/*
 * Immutable holder for an optional click-through target and two lists of clicks. Its final fields
 * are set once by the constructor, and equals, hashCode and toString all read the same three
 * fields in declaration order.
 */
package com.bitmovin.vastclient.internal.model;

import ag.c1;

import androidx.emoji2.text.flatbuffer.a_2;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.ArrayList;
import java.util.List;

@InternalPlayerApi
public final class VideoClicks {

    public final ClickThrough clickThrough;

    public final List clickTrackings;

    public final List customClicks;

    public VideoClicks(ClickThrough clickThrough, List clickTrackings, List customClicks) {
        this.clickThrough = clickThrough;
        this.clickTrackings = clickTrackings;
        this.customClicks = customClicks;
    }

    @Override
    public final int hashCode() {
        ClickThrough clickThrough = this.clickThrough;
        // A null clickThrough adds 0 before the multiply by 31. customClicks.hashCode() is called
        // with no null guard, so hashing needs a non-null customClicks.
        return this.customClicks.hashCode() + a_2.j(this.clickTrackings, (clickThrough == null ? 0 : clickThrough.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoClicks(clickThrough=");
        sb.append(this.clickThrough);
        sb.append(", clickTrackings=");
        sb.append(this.clickTrackings);
        sb.append(", customClicks=");
        return a_2.w(sb, this.customClicks, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early. The instanceof test also rejects null, so the cast
        // below cannot fail.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoClicks)) {
            return false;
        }
        VideoClicks videoClicks = (VideoClicks) other;
        ClickThrough clickThrough = videoClicks.clickThrough;

        return c1.k(this.clickThrough, clickThrough) && c1.k(this.clickTrackings, videoClicks.clickTrackings) && c1.k(this.customClicks, videoClicks.customClicks);
    }
}
