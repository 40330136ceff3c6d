package surrogate;

import ag.c1;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.serialization.SourceOptionsContainerSerializer;

import sp.g1_2;
import sp.r1_2;

@pp.h_2
public abstract class SourceSurrogate2 {
    public final SourceOptionsContainer sourceOptions;
    public String url;
    public String progressiveUrl;
    public String hlsUrl;
    public String dashUrl;

    /**
     * Mask bits 1, 2, 4 and 8 select dashUrl, hlsUrl, url (Smooth) and progressiveUrl, the order of the
     * elements dash, hls, smooth and progressive; a missing bit leaves the field null. A missing bit 16
     * gives a fresh empty options container.
     */
    public SourceSurrogate2(int i, String dashUrl, String hlsUrl, String url, String progressiveUrl, SourceOptionsContainer sourceOptionsContainer) {
        this.dashUrl = (i & 1) == 0 ? null : dashUrl;
        this.hlsUrl = (i & 2) == 0 ? null : hlsUrl;
        this.url = (i & 4) == 0 ? null : url;
        this.progressiveUrl = (i & 8) == 0 ? null : progressiveUrl;
        this.sourceOptions = (i & 16) == 0 ? new SourceOptionsContainer() : sourceOptionsContainer;
    }

    public SourceSurrogate2(String url, SourceType sourceType, String poster, boolean persistentPoster, SourceOptions sourceOptions) {
        this.sourceOptions = new SourceOptionsContainer();
        // A null type maps to -1, which sets no URL field.
        int i = sourceType == SourceType.Dash ? 1 : sourceType == SourceType.Hls ? 2 : sourceType == SourceType.Progressive ? 3 : sourceType == SourceType.Smooth ? 4 : -1;
        // At most one URL field is set: case 1 sets dashUrl, 2 hlsUrl, 3 progressiveUrl and 4 url.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        this.url = url;
                    }
                } else {
                    this.progressiveUrl = url;
                }
            } else {
                this.hlsUrl = url;
            }
        } else {
            this.dashUrl = url;
        }
        // The poster itself is not stored; it only decides whether persistentPoster is copied.
        if (poster != null) {
            this.sourceOptions.persistentPoster = persistentPoster;
        }
        if (sourceOptions != null) {
            this.sourceOptions.startOffset = sourceOptions.startOffset;
            this.sourceOptions.startOffsetTimelineReference = sourceOptions.startOffsetTimelineReference;
        }
    }

    /**
     * Null URLs are skipped; each URL goes to its element: dash 0, hls 1, smooth 2, progressive 3.
     */
    public static final void write$Self(SourceSurrogate2 self, rp.b_2 writer, g1_2 serialDesc) {
        String dashUrl = self.dashUrl;
        if (dashUrl != null) {
            writer.p(serialDesc, 0, r1_2.a, dashUrl);
        }
        String hlsUrl = self.hlsUrl;
        if (hlsUrl != null) {
            writer.p(serialDesc, 1, r1_2.a, hlsUrl);
        }
        String url = self.url;
        if (url != null) {
            writer.p(serialDesc, 2, r1_2.a, url);
        }
        String progressiveUrl = self.progressiveUrl;
        if (progressiveUrl != null) {
            writer.p(serialDesc, 3, r1_2.a, progressiveUrl);
        }
        // The options are written at index 4 only when they differ from an all-null container.
        // This pairs with the constructor, which rebuilds a missing bit 16 as that same empty
        // container.
        if (!c1.k(self.sourceOptions, new SourceOptionsContainer())) {
            ((z6.b_2) writer).E(serialDesc, 4, SourceOptionsContainerSerializer.INSTANCE, self.sourceOptions);
        }
    }
}
