package com.bitmovin.player.core.source2;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.http.RecordingHttpDataSource;
import com.bitmovin.player.core.http.RequestRecord;

/**
 * Hands each finished HTTP request of a source's data sources to the source's event emitter as a
 * DownloadFinished event (type, url, last redirect, time in seconds, status, size, success), from the record
 * the recording data source fills. Its caller: d, where it is named l.a.
 */
public final class DownloadFinishedForwarder implements RecordingHttpDataSource.RecordListener {
    public final EventEmitterContract eventEmitter;

    public DownloadFinishedForwarder(EventEmitterContract eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void onRecord(RequestRecord record) {
        double downloadTime = (record.endTimeMillis - record.startTimeMillis) / 1000.0;
        eventEmitter.emit(new SourceEvent.DownloadFinished(record.requestType, record.url, record.resolvedUrl, downloadTime,
                record.responseCode, record.bytesRead, record.successful));
    }
}
