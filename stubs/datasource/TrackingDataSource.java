// Stand-in for the media engine's DefaultDataSource (androidx.media3's, in the player's fork; not served), under the
// renamed name the code calls: a data source over an upstream one that reports its transfers to a listener. This
// stand-in reads everything through the upstream source (no scheme switching to file, asset or content sources).
package datasource;

import android.content.Context;
import android.net.Uri;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class TrackingDataSource implements DataSource {
    private final DataSource upstream;

    public TrackingDataSource(Context context, TransferListener transferListener, DataSource upstream) {
        this.upstream = upstream;
        if (transferListener != null) {
            upstream.addTransferListener(transferListener);
        }
    }

    @Override public void addTransferListener(TransferListener transferListener) { upstream.addTransferListener(transferListener); }
    @Override public long open(DataSpec dataSpec) throws IOException { return upstream.open(dataSpec); }
    @Override public int read(byte[] buffer, int offset, int length) throws IOException { return upstream.read(buffer, offset, length); }
    @Override public Uri getUri() { return upstream.getUri(); }
    @Override public Map<String, List<String>> getResponseHeaders() { return upstream.getResponseHeaders(); }
    @Override public void close() throws IOException { upstream.close(); }
}
