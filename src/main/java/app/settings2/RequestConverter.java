/*
 * Groups four unrelated helpers in one stateless class with five shared instances. They are an
 * expiry test against the clock, a page-view to parameter conversion, a converter that reads a
 * response body fully into memory, and a task continuation that unwraps a Bundle or throws
 * IOException.
 */
package app.settings2;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.pal.pe_2;
import com.google.android.gms.internal.pal.wd_2;

import java.io.IOException;
import java.util.Random;

import ads.nonce.NonceSession;

import okio.Buffer;

import retrofit2.Converter;

import checks.EntryChecks;

import okhttp3.ResponseBody;

import pageview.PageViewInfo;

import tasks.TaskContinuation;
import tasks.TaskResult;

public final class RequestConverter implements ExpiryCheck, Converter, wd_2, TaskContinuation {

    public static final RequestConverter REQUEST_INSTANCE = new RequestConverter();

    public static final RequestConverter RESPONSE_INSTANCE = new RequestConverter();

    public static final RequestConverter ERROR_INSTANCE = new RequestConverter();

    public static final RequestConverter BODY_INSTANCE = new RequestConverter();

    public static final RequestConverter EVENT_INSTANCE = new RequestConverter();

    public boolean isExpired(long timestamp) {
        // Inclusive at the boundary: with the clock at 1000, a timestamp of 1000 is expired and
        // 1001 is not.
        return timestamp <= System.currentTimeMillis();
    }

    @Override
    public Object c_4(Object from) {
        final PageViewInfo info = (PageViewInfo) from;
        final Random random = NonceSession.random;
        final String id = info.id;
        final String sequence = String.valueOf(info.sequence);
        EntryChecks.checkEntry("pvid", id);
        EntryChecks.checkEntry("pvid_s", sequence);
        // Keys and values go in one alternating array: pvid then the id, and pvid_s then the
        // sequence as text.
        return pe_2.b(2, new Object[]{"pvid", id, "pvid_s", sequence}, null);
    }

    @Override
    public Object convert(Object from) throws IOException {
        final ResponseBody body = (ResponseBody) from;
        try {
            final Buffer buffer = new Buffer();
            // The whole source is read into a Buffer, and the copy keeps the original content type
            // and length; the finally block closes the original body even if reading fails.
            body.source().readAll(buffer);
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        } finally {
            body.close();
        }
    }

    @Override
    public Object then(TaskResult task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: " + task.getException());
        }
        // A failure is logged only if the Rpc tag allows it, and always becomes an IOException
        // carrying the task's exception.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
