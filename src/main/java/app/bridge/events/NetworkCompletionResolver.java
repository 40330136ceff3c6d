/*
 * Attaches NetworkModule work to a CallbackToFutureAdapter future. When the adapter calls
 * attachCompleter, the stored module, url, method and results array are passed with the completer
 * to one of two static NetworkModule helpers. The helper's return value is handed back to the
 * adapter.
 */
package app.bridge.events;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.bitmovin.player.reactnative.NetworkModule;
import com.facebook.react.bridge.WritableArray;

public final class NetworkCompletionResolver implements CallbackToFutureAdapter.Resolver {
    /**
     * 0 routes to NetworkModule.c; every other value routes to NetworkModule.d.
     */
    public final int index;
    public final NetworkModule networkModule;
    public final String method;
    public final WritableArray results;
    public final String url;

    public NetworkCompletionResolver(NetworkModule networkModule, String url, String method, WritableArray results, int index) {
        this.index = index;
        this.networkModule = networkModule;
        this.url = url;
        this.method = method;
        this.results = results;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.index;
        String url = this.url;
        NetworkModule networkModule = this.networkModule;
        WritableArray writableArray = this.results;
        String method = this.method;
        switch (i) {
            case 0:
                return NetworkModule.c(networkModule, url, method, writableArray, completer);
            default:
                return NetworkModule.d(networkModule, url, method, writableArray, completer);
        }
    }
}
