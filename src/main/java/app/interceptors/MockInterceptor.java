/*
 * An interceptor that carries a fixed list of mocked endpoints but refuses to process any request.
 * Every intercept call throws.
 */
package app.interceptors;

import android.content.Context;

import app.embed.MockedEndpoints;


import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.util2.j_2;

public final class MockInterceptor implements Interceptor {
    public final List mockedEndpoints;

    public MockInterceptor(Context appContext) {
        // Holds exactly two entries, SETTINGS then CONFIG, built by j_2.H. The context argument is
        // not stored.
        this.mockedEndpoints = j_2.H(new MockedEndpoints[]{MockedEndpoints.SETTINGS, MockedEndpoints.CONFIG});
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Always thrown, so placing this interceptor in a chain makes every request fail.
        throw new IllegalAccessError("MockInterceptor is only meant for Testing Purposes and bound to be used only with DEBUG mode");
    }
}
