/*
 * TTML parser subclass whose p() answer comes from a function supplied at construction and is
 * re-evaluated on every call.
 */
package com.bitmovin.player.core.ttml;

import ag.c1;

import com.bitmovin.media3.extractor.text.ttml.TtmlParser;

import kotlin.jvm.functions.Function0;

public final class RegionAwareTtmlParser extends TtmlParser {

    public final Function0 shouldApplyTtmlRegionWorkaround;

    static {
        new Companion(0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    public RegionAwareTtmlParser(Function0 shouldApplyTtmlRegionWorkaround) {
        c1.u(shouldApplyTtmlRegionWorkaround, "shouldApplyTtmlRegionWorkaround");
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
    }

    @Override
    public final boolean p() {
        // Asks the function anew each time; a non-Boolean result throws ClassCastException and a
        // null one throws NullPointerException.
        return ((Boolean) this.shouldApplyTtmlRegionWorkaround.invoke()).booleanValue();
    }
}
