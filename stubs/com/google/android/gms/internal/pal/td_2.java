// Stand-in for the PAL SDK's URL opener under the invented name td_2 (not served): opens a plain connection.
package com.google.android.gms.internal.pal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class td_2 implements AutoCloseable {
    public HttpURLConnection a(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    @Override
    public void close() {
    }
}
