package com.bitmovin.player.core.ttml;

import ag.c1;

import com.bitmovin.media3.extractor.text.ttml.TtmlParser;

import vo.a_2;

public final class RegionAwareTtmlParser extends TtmlParser {

    public final a_2 shouldApplyTtmlRegionWorkaround;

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

    public RegionAwareTtmlParser(a_2 shouldApplyTtmlRegionWorkaround) {
        c1.u(shouldApplyTtmlRegionWorkaround, "shouldApplyTtmlRegionWorkaround");
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
    }

    @Override
    public final boolean p() {
        return ((Boolean) this.shouldApplyTtmlRegionWorkaround.invoke()).booleanValue();
    }
}
