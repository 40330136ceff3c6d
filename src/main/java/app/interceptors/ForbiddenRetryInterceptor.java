/*
 * Retries an HTTP call once when the server answers 403. Before retrying, it starts a
 * ConfigFetchCoroutine. The retry clones the whole call, which runs back through the interceptor
 * chain. A per-thread flag stops that nested pass from retrying a second time.
 */
package app.interceptors;

import logging.Logger;

import com.facebook.react.uimanager.d0_2;

import dagger.Lazy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ForbiddenRetryInterceptor implements Interceptor {
    /**
     * Given by ProviderSwitchFactory as a DoubleCheck lazy wrapper. The wrapped value is not
     * fetched here.
     */
    public final Lazy callback;
    // Set on the thread while the retried call runs, so a 403 on the retry is returned, not retried again.
    private final ThreadLocal<Boolean> retrying = new ThreadLocal<>();

    public ForbiddenRetryInterceptor(Lazy callback) {
        this.callback = callback;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only a first-pass 403 is handled. Any other code, or a 403 seen while the flag is set,
        // is returned unchanged.
        if (response.code() == 403 && retrying.get() == null) {
            Logger.logDebug("Receiving error code 403 for request: " + chain.request().url());
            d0_2.J(new ConfigFetchCoroutine(this, null));
            // The 403 response is closed because it is discarded and its body would otherwise hold
            // the connection.
            response.close();
            retrying.set(Boolean.TRUE);
            try {
                // The retried response is returned whatever its code, even another 403.
                response = chain.call().clone().execute();
            } finally {
                retrying.remove();
            }
        }
        return response;
    }
}
