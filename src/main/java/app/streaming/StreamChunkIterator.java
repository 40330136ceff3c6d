/*
 * Walks the chunk indices of one SsManifest.StreamElement, from the given start index through
 * element.k - 1. a() calls b(), then reads element.o at the current index X; c() adds element.c(X)
 * to that.
 */
package app.streaming;

import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifest;
import com.bitmovin.media3.exoplayer.source.chunk.BaseMediaChunkIterator;

public final class StreamChunkIterator extends BaseMediaChunkIterator {
    public final SsManifest.StreamElement element;

    public StreamChunkIterator(SsManifest.StreamElement element, int i) {
        super(i, element.k - 1);
        this.element = element;
    }

    @Override
    public final long a() {
        b();
        return this.element.o[(int) X];
    }

    @Override
    public final long c() {
        return a() + this.element.c((int) X);
    }
}
