/*
 * Wraps an upstream HttpDataSource and keeps a RequestRecord for the current request. open starts
 * a record with the request type, URL and start time, then fills in the resolved URL and response
 * code. read adds up the bytes delivered, and close stamps the end time and hands the record to
 * the listener. Any exception from upstream marks the record unsuccessful and is rethrown
 * unchanged. Each open replaces the record, so one record covers one open-to-close cycle, and read
 * and close expect open to have run first.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.api.network.HttpRequestType;

import org.slf4j.LoggerFactory;

import java.util.Map;

public class RecordingHttpDataSource implements HttpDataSource {
    static {
        LoggerFactory.getLogger(RecordingHttpDataSource.class);
    }

    public final HttpRequestType requestType;
    public final HttpDataSource upstream;
    public final RecordListener listener;
    /**
     * Replaced by every open. It belongs to the current request until close passes it to the
     * listener.
     */
    public RequestRecord requestRecord;

    public RecordingHttpDataSource(HttpRequestType type, HttpDataSource upstream, RecordListener listener) {
        this.requestType = type;
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws HttpDataSource.HttpDataSourceException {
        RecordListener recordListener = this.listener;
        try {
            this.upstream.close();
        } catch (Exception e) {
            // The failure is flagged before the finally block below runs, so the listener sees
            // successful set to false.
            this.requestRecord.successful = false;
            throw e;
        } finally {
            // Because this is in finally, the end time is set and the listener notified even when
            // upstream close throws.
            this.requestRecord.endTimeMillis = System.currentTimeMillis();
            // The listener may be null, in which case records are built but not reported.
            if (recordListener != null) {
                recordListener.onRecord(this.requestRecord);
            }
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {

        String url = dataSpec.uri.toString();
        // The start time is taken before upstream open, so connection and redirect time count
        // toward the request's duration.
        this.requestRecord = new RequestRecord(this.requestType, url, System.currentTimeMillis());
        try {
            long open = this.upstream.open(dataSpec);
            // This records the URI upstream reports after opening, which can differ from the
            // requested url.
            this.requestRecord.resolvedUrl = this.upstream.getUri().toString();
            // A negative code, such as -1 for an unknown code, is stored as 0.
            this.requestRecord.responseCode = Math.max(0, this.upstream.getResponseCode());
            return open;
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            this.requestRecord.successful = false;
            // The HTTP status of a rejected response is kept even though open fails.
            this.requestRecord.responseCode = e.responseCode;
            throw e;
        } catch (Exception e2) {
            this.requestRecord.successful = false;
            throw e2;
        }
    }


    @Override
    public final int read(byte[] bArr, int i, int i2) throws HttpDataSource.HttpDataSourceException {
        try {
            int read = this.upstream.read(bArr, i, i2);
            // End of input returns -1. Clamping to 0 keeps the final read from lowering the byte
            // count.
            this.requestRecord.bytesRead += Math.max(0, read);
            return read;
        } catch (Exception e) {
            this.requestRecord.successful = false;
            throw e;
        }
    }

    public interface RecordListener {
        void onRecord(RequestRecord requestRecord);
    }
}
