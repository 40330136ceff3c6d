/*
 * Helpers for an outgoing HttpURLConnection request. applyHeaders copies the caller's header map
 * onto the connection and then sets Content-Type from the request type. writeBody encodes a string
 * as UTF-8 into the connection's output stream, then passes the writer and the stream to c1.x.
 */
package com.bitmovin.player.core.playback;

import ag.c1;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.Set;

public abstract class HttpRequestUtils {
    public static final void applyHeaders(HttpURLConnection httpURLConnection, RequestType requestType, Map map) {
        // Keys and values are cast to String, so a map entry of any other type fails with
        // ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        // This is set after the loop, so a Content-Type entry in the caller's map is replaced by
        // requestType.contentType.
        httpURLConnection.setRequestProperty("Content-Type", requestType.contentType);
    }

    public static final void writeBody(HttpURLConnection httpURLConnection, String body) throws IOException {
        OutputStream outputStream = httpURLConnection.getOutputStream();
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            try {
                bufferedWriter.write(body);
                // BufferedWriter holds characters until its buffer fills, so flushing pushes the
                // whole body into the stream.
                bufferedWriter.flush();
            } catch (Throwable th2) {
                try {
                    throw th2;
                } catch (Throwable th3) {
                    c1.x(bufferedWriter, th2);
                    throw th3;
                }
            }
            c1.x(bufferedWriter, null);
        } catch (Throwable th4) {
            c1.x(outputStream, th4);
            throw th4;
        }
        c1.x(outputStream, null);
    }
}
