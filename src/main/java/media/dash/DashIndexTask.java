/*
 * Runs, as a RunnableFutureTask, a DashUtil step for one Representation, using a chunk extractor
 * built from streamId and the representation's format. The task's result is the value read from
 * that extractor once the step finishes.
 */
package media.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.RunnableFutureTask;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.dash.DashUtil;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.source.chunk.BundledChunkExtractor;

public final class DashIndexTask extends RunnableFutureTask {
    public final DataSource dataSource;
    public final int streamId;
    public final Representation representation;

    public DashIndexTask(CacheDataSource dataSource, int streamId, Representation representation) {
        this.dataSource = dataSource;
        this.streamId = streamId;
        this.representation = representation;
    }

    @Override
    public final Object d() {
        DataSource dataSource = this.dataSource;
        Representation representation = this.representation;
        // When representation.h is null, no extractor is built and the task's result is null.
        if (representation.h == null) {
            return null;
        }
        Format format = representation.b;
        BundledChunkExtractor chunkExtractor = DashUtil.f(streamId, format);
        // release() sits in finally so the extractor is freed even when DashUtil.d throws; the
        // exception then propagates and b() is never reached.
        try {
            DashUtil.d(chunkExtractor, dataSource, representation, true);
        } finally {
            chunkExtractor.release();
        }
        // b() is read after release has already run on the extractor.
        return chunkExtractor.b();
    }
}
