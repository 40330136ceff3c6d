/*
 * Hooks into the player's HTTP preprocessing and binds a NetworkModule and a url to each hook.
 * Responses are forwarded to NetworkModule.a and requests to NetworkModule.b, each with the bound
 * url, and the Future they return goes back to the player.
 */
package app.bridge.events;

import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.HttpResponse;
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.reactnative.NetworkModule;

import java.util.concurrent.Future;

public final class NetworkCallbacks implements PreprocessHttpResponseCallback, PreprocessHttpRequestCallback {
    public final NetworkModule networkModule;
    /**
     * Passed unchanged with every request and response this instance handles.
     */
    public final String url;

    public NetworkCallbacks(NetworkModule networkModule, String url) {
        this.networkModule = networkModule;
        this.url = url;
    }

    @Override // com.bitmovin.player.api.network.PreprocessHttpResponseCallback
    public final Future preprocessHttpResponse(HttpRequestType type, HttpResponse response) {
        return NetworkModule.a(this.networkModule, this.url, type, response);
    }

    @Override // com.bitmovin.player.api.network.PreprocessHttpRequestCallback
    public final Future preprocessHttpRequest(HttpRequestType type, HttpRequest request) {
        return NetworkModule.b(this.networkModule, this.url, type, request);
    }
}
