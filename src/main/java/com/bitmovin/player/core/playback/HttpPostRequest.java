package com.bitmovin.player.core.playback;

import java.net.URL;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block RequestExecutor runs on the io dispatcher: the HTTP POST of httpPostRequest (HttpPostRequest.kt) with
 * these arguments (the last constructor argument is the unused completion).
 */
public final class HttpPostRequest implements Function2<CoroutineScope, Continuation<? super LabeledItem>, Object> {
    private final RequestType requestType;
    private final Long timeoutMillis;
    private final String body;
    private final URL url;
    private final Map headers;

    public HttpPostRequest(RequestType requestType, Long timeoutMillis, String body, URL url, Map headers, Continuation<?> completion) {
        this.requestType = requestType;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super LabeledItem> continuation) {
        return HttpPostRequestKt.httpPostRequest(requestType, timeoutMillis, body, url, headers, continuation);
    }
}
