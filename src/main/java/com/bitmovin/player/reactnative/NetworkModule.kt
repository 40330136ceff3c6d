/*
 * The module keeps one callback object per config and connects each asked-for change to its answer
 * by a string id. The companion's a and b turn the player's response or request into a bridge
 * array (type name, then the map) and wrap a NetworkCompletionResolver in a future. c and d file
 * the future's completer under a fresh id in the request or response table and call the JS
 * function. When JS calls setPreprocessedHttpRequest or setPreprocessedHttpResponse with that id,
 * the completer is taken out and set with the value rebuilt from JS's map.
 */
package com.bitmovin.player.reactnative

import android.util.Base64
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.bridge.events.NetworkCallbacks
import app.bridge.events.NetworkCompletionResolver
import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.NetworkConfig
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/**
 * The React Native network module: holds the network configs that JS creates, by native id. A config's HTTP
 * requests and responses may be handed to JS to change before the player uses them; the future the player waits
 * on completes when JS sends the changed request or response back. Its callers: NetworkCallbacks,
 * NetworkCompletionResolver.
 */
class NetworkModule(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    /**
     * Keyed by the native id JS chose; a second initWithConfig under the same id replaces the
     * earlier config, and destroy drops it.
     */
    private val configs = HashMap<String, NetworkConfig>()
    /**
     * Keyed by the ids that ask makes; an entry leaves when its answer arrives, so a repeated or
     * unknown id finds nothing and is ignored.
     */
    private val requestCompleters = ConcurrentHashMap<String, CallbackToFutureAdapter.Completer<HttpRequest>>()
    private val responseCompleters = ConcurrentHashMap<String, CallbackToFutureAdapter.Completer<HttpResponse>>()
    /**
     * Shared by requests and responses of every config and starts at 0, so ids run "n1-1", "n1-2"
     * and so on for native id n1.
     */
    private val nextId = AtomicInteger()

    override fun getName() = "NetworkModule"

    /** The config JS created under nativeId, or null. */
    fun getConfig(nativeId: String): NetworkConfig? = configs[nativeId]

    @ReactMethod
    fun initWithConfig(nativeId: String, config: ReadableMap) {
        // The same callbacks object fills the request slot and the response slot; a slot gets it
        // only when its key is present and true, and a missing key leaves that slot null.
        val callbacks = NetworkCallbacks(this, nativeId)
        configs[nativeId] = NetworkConfig(
            if (config.hasKey("preprocessHttpRequest") && config.getBoolean("preprocessHttpRequest")) callbacks else null,
            if (config.hasKey("preprocessHttpResponse") && config.getBoolean("preprocessHttpResponse")) callbacks else null,
        )
    }

    @ReactMethod
    fun destroy(nativeId: String) {
        // Only the config goes; completers still waiting under this native id stay in their tables
        // until JS answers them.
        configs.remove(nativeId)
    }

    /** JS's answer to onPreprocessHttpRequest: the request to send. */
    @ReactMethod
    fun setPreprocessedHttpRequest(requestId: String, request: ReadableMap) {
        // Removing before setting means each completer is set at most once; toRequest reads the
        // map in the shape toMap writes.
        requestCompleters.remove(requestId)?.set(toRequest(request))
    }

    /** JS's answer to onPreprocessHttpResponse: the response to use. */
    @ReactMethod
    fun setPreprocessedHttpResponse(responseId: String, response: ReadableMap) {
        // The response map must hold a "request" map, or the !! throws before any completer is
        // set.
        responseCompleters.remove(responseId)?.set(
            HttpResponse(
                toRequest(response.getMap("request")!!),
                response.getString("url"),
                response.getInt("status"),
                headers(response),
                body(response),
            )
        )
    }

    /** Hands the JS function its arguments with a new id at the end, under which JS answers. */
    private fun <T> ask(
        completers: MutableMap<String, CallbackToFutureAdapter.Completer<T>>,
        nativeId: String,
        method: String,
        arguments: WritableArray,
        completer: CallbackToFutureAdapter.Completer<T>,
    ): Any {
        // The id goes last in the arguments so JS can send it back with its answer.
        val id = "$nativeId-${nextId.incrementAndGet()}"
        completers[id] = completer
        arguments.pushString(id)
        // The JS side is addressed as the module "Network-" plus the native id, so each config has
        // its own receiver.
        context.catalystInstance.callFunction("Network-$nativeId", method, arguments as com.facebook.react.bridge.NativeArray)
        return id
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(module: NetworkModule, nativeId: String, type: HttpRequestType, response: HttpResponse): Future<HttpResponse> {
            // The arguments are the request type's name and the response map; ask later adds the
            // id as a third argument.
            val arguments = Arguments.createArray()
            arguments.pushString(type.name)
            val responseMap = Arguments.createMap()
            responseMap.putMap("request", toMap(response.request))
            responseMap.putString("url", response.url)
            responseMap.putInt("status", response.status)
            putHeadersAndBody(responseMap, response.headers, response.body)
            arguments.pushMap(responseMap)
            // The future completes when the completer given to the resolver is set, through
            // setPreprocessedHttpResponse.
            return CallbackToFutureAdapter.getFuture(
                NetworkCompletionResolver(module, nativeId, "onPreprocessHttpResponse", arguments, 1)
            ) as Future<HttpResponse>
        }

        /**
         * Same as a, for a request: the arguments are the type's name and the request map.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(module: NetworkModule, nativeId: String, type: HttpRequestType, request: HttpRequest): Future<HttpRequest> {
            val arguments = Arguments.createArray()
            arguments.pushString(type.name)
            arguments.pushMap(toMap(request))
            return CallbackToFutureAdapter.getFuture(
                NetworkCompletionResolver(module, nativeId, "onPreprocessHttpRequest", arguments, 0)
            ) as Future<HttpRequest>
        }

        /**
         * c files the completer among the request completers and d among the response completers,
         * so the answering set method must match.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun c(module: NetworkModule, nativeId: String, method: String, arguments: WritableArray, completer: CallbackToFutureAdapter.Completer<*>): Any =
            module.ask(module.requestCompleters, nativeId, method, arguments, completer as CallbackToFutureAdapter.Completer<HttpRequest>)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun d(module: NetworkModule, nativeId: String, method: String, arguments: WritableArray, completer: CallbackToFutureAdapter.Completer<*>): Any =
            module.ask(module.responseCompleters, nativeId, method, arguments, completer as CallbackToFutureAdapter.Completer<HttpResponse>)

        /**
         * Writes url, method, headers and body, the keys toRequest reads back.
         */
        private fun toMap(request: HttpRequest): WritableMap {
            val map = Arguments.createMap()
            map.putString("url", request.url)
            map.putString("method", request.method)
            putHeadersAndBody(map, request.headers, request.body)
            return map
        }

        /**
         * Null headers become an empty map; a null body is written as a null string.
         */
        private fun putHeadersAndBody(map: WritableMap, headers: Map<String, String>?, body: ByteArray?) {
            val headerMap = Arguments.createMap()
            headers?.forEach { (name, value) -> headerMap.putString(name, value) }
            map.putMap("headers", headerMap)
            // NO_WRAP keeps the Base64 on one line, and body decodes with the same flag.
            map.putString("body", body?.let { Base64.encodeToString(it, Base64.NO_WRAP) })
        }

        private fun toRequest(map: ReadableMap) = HttpRequest(map.getString("url"), map.getString("method"), headers(map), body(map))

        /**
         * Header values that are not strings become their toString, so a number 5 that the bridge
         * hands over as 5.0 ends up as "5.0".
         */
        private fun headers(map: ReadableMap): Map<String, String> =
            if (map.hasKey("headers")) map.getMap("headers")!!.toHashMap().mapValues { it.value.toString() } else emptyMap()

        /**
         * A missing key and a null body both give null.
         */
        private fun body(map: ReadableMap): ByteArray? =
            if (map.hasKey("body") && map.getString("body") != null) Base64.decode(map.getString("body"), Base64.NO_WRAP) else null
    }
}
