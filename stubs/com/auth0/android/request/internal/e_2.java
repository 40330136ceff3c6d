// Stand-in for the Auth0 SDK's Gson adapter under the invented name the code calls (the Auth0 SDK is not served):
// reads a response body with a Gson TypeAdapter.
package com.auth0.android.request.internal;

import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.io.Reader;

public final class e_2<T> {
    private final TypeAdapter<T> adapter;

    public e_2(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T fromJson(Reader reader) throws IOException {
        return adapter.fromJson(reader);
    }
}
