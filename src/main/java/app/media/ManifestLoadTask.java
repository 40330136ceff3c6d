/*
 * Loads and parses one manifest as a future task. doWork builds a ParsingLoadable from the stored
 * data source and spec and the downloader's parser. It loads on the calling thread and returns the
 * result as a FilterableManifest.
 */
package app.media;

import com.bitmovin.media3.common.util.RunnableFutureTask;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.offline.FilterableManifest;
import com.bitmovin.media3.exoplayer.offline.SegmentDownloader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.util.Objects;

public final class ManifestLoadTask extends RunnableFutureTask {
   public final SegmentDownloader segmentDownloader;
   public final DataSource dataSource;
   public final DataSpec dataSpec;

   public ManifestLoadTask(SegmentDownloader downloader, CacheDataSource dataSource, DataSpec spec) {
      this.segmentDownloader = downloader;
      this.dataSource = dataSource;
      this.dataSpec = spec;
   }

   @Override
   public final Object doWork() throws IOException {
      ParsingLoadable.Parser parser = this.segmentDownloader.b;
      DataSource source = this.dataSource;
      DataSpec specification = this.dataSpec;
      ParsingLoadable loader = new ParsingLoadable(4, source, specification, parser);
      // This blocks until the load ends, and an IOException from it passes out of doWork.
      loader.load();
      // A null result throws NullPointerException instead of being returned, and a result that is
      // not a FilterableManifest throws ClassCastException.
      return (FilterableManifest)Objects.requireNonNull(loader.f);
   }
}
