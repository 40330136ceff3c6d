/*
 * Passes each request on and records in a shared NetworkState whether the device looks online. A
 * successful response marks it online. A failed response with a body is read fully and rebuilt so
 * callers can still read it. When the chain throws, a one-packet ping decides whether to rethrow
 * the original error or throw NoInternetConnectionIOException. In both of those cases, the state
 * is marked offline.
 */
package app.interceptors;

import logging.Logger;
import app.network.NetworkState;

import com.facebook.react.uimanager.d0_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

import landaZo.core.domain.exceptions.NoInternetConnectionIOException;

public final class NetworkCheckInterceptor implements Interceptor {
    /**
     * Shared state read elsewhere. This class only sets its online flag and walks its listener
     * list.
     */
    public final NetworkState state;

    public NetworkCheckInterceptor(NetworkState networkState) {
        this.state = networkState;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        try {
            response = chain.proceed(chain.request());
            // isSuccessful means a 2xx code. In that case the body is left untouched and returned
            // as-is.
            if (response.isSuccessful()) {
                NetworkState state1 = this.state;
                state1.online.set(true);

                // Listeners are only null-checked here.
                Iterator it = state1.listeners.iterator();
                while (it.hasNext()) {
                    it.next().getClass();
                }

                return response;
            }

            // A failed response with no body skips the rebuild and leaves the online flag
            // unchanged.
            ResponseBody body = response.body();
            if (body != null) {
                String jsonText;
                // Reading with try-with-resources consumes and closes the original body stream.
                // This is why the response must be rebuilt below.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream(), Charsets.UTF_8), 8192)) {
                    jsonText = d0_2.H(reader);
                }

                Response.Builder builder = new Response.Builder(response);
                ResponseBody.Companion companion = ResponseBody.Companion;
                MediaType type = body.contentType();
                // The text is re-wrapped with the original content type, so downstream code can
                // still read the error body once.
                ResponseBody newBody = companion.create(jsonText, type);
                builder.body(newBody);

                response = builder.build();

                byte[] emptyBytes = new byte[0];
                MediaType contentType = MediaType.get("application/json");
                ResponseBody emptyBody = companion.create(emptyBytes, contentType);

                ResponseBody copyBody = companion.create(jsonText, body.contentType());
                Response.Builder newBuilder = new Response.Builder(response);
                newBuilder.body(emptyBody);
                Response finalResponse = newBuilder.build();

                retrofit2.Response errorResponse = retrofit2.Response.error(copyBody, finalResponse);
                HttpException exception = new HttpException(errorResponse);

                NetworkState state2 = this.state;
                // A failed response that has a body still shows the server answered, so the device
                // counts as online.
                state2.online.set(true);

                Iterator it2 = state2.listeners.iterator();
                while (it2.hasNext()) {
                    it2.next().getClass();
                }

                return response;
            }

            return response;
        } catch (Exception e) {
            NetworkState state3 = this.state;
            boolean isOnline = false;
            Process process = null;
            // Checks connectivity by pinging a public host.
            try {
                process = Runtime.getRuntime().exec("/system/bin/ping -c 1 8.8.8.8");
                // Exit code 0 means the single ping got a reply. Any other code, or an exception,
                // leaves isOnline false.
                isOnline = process.waitFor() == 0;
            } catch (Exception pingError) {
                String msg = pingError.getMessage();
                // If the ping itself fails, only a log entry is written. The request is then
                // treated as offline.
                Logger.logError(msg != null ? msg : "", pingError);
            } finally {
                if (process != null) {
                    // The ping process is destroyed even after a normal exit, so no child process
                    // is left behind.
                    process.destroy();
                }
            }

            // If the ping succeeds, the network is reachable, so the original exception is
            // rethrown. The offline flag is set only when that exception is an IOException.
            if (isOnline) {
                if (e instanceof IOException) {
                    state3.online.set(false);

                    Iterator listenerIter = state3.listeners.iterator();
                    while (listenerIter.hasNext()) {
                        listenerIter.next().getClass();
                    }
                }
                throw e;
            }

            // If the host is unreachable, the original error is replaced, so callers see a single
            // no-connection exception type.
            NoInternetConnectionIOException noInternetException = new NoInternetConnectionIOException();
            if (noInternetException instanceof IOException) {
                state3.online.set(false);

                Iterator listenerIter = state3.listeners.iterator();
                while (listenerIter.hasNext()) {
                    listenerIter.next().getClass();
                }
            }

            throw noInternetException;
        }
    }
}
