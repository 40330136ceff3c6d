package bridge;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.player.core.hls.RequestTypeDataSourceFactory;
import com.bitmovin.player.core.source2.DataSourceFactoryHolder;

/**
 * Its caller: source2/g_2's HLS factory. The HLS data sources of one source's
 * factory holder: playlists through its manifest factory, everything else through its data factory, each
 * tagged with its request type.
 */
public final class HlsFactoryHolderAdapter implements HlsDataSourceFactory {
    public final DataSourceFactoryHolder holder;

    public HlsFactoryHolderAdapter(DataSourceFactoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public DataSource createDataSource(int dataType) {
        DataSource.Factory factory = dataType == C.DATA_TYPE_MANIFEST ? this.holder.manifestDataSourceFactory : this.holder.dataDataSourceFactory;
        return new RequestTypeDataSourceFactory(factory).createDataSource(dataType);
    }
}
