package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import async.DeferredResult

import cache.ImageDiskCache

import collect.ListBuilder
import collect.ReadOnlyList

import com.bitmovin.media3.common.AudioAttributes
import com.bitmovin.media3.common.FlagSet
import com.bitmovin.media3.common.Metadata
import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.common.Tracks
import com.bitmovin.media3.common.VideoSize
import com.bitmovin.media3.common.util.ListenerSet
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.facebook.imagepipeline.image.EncodedImage
import com.urbanairship.json.JsonException
import com.urbanairship.messagecenter.webkit.MessageWebView
import com.urbanairship.reactnative.ReactMessageView

import dates.DateParser

import persistence.EventStore.CriticalSection as GuardedSection

import http.ResponseBodyParser

import inbox.FetchCallback
import inbox.InboxCenter

import io.sentry.ILogger
import io.sentry.ITransaction
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.a2_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.internal.gestures.e_2
import io.sentry.cache.b_2
import io.sentry.g1_2
import io.sentry.l0_2
import io.sentry.protocol.t_2
import io.sentry.u3_2
import io.sentry.y1_2
import io.sentry.z0
import io.sentry.z1_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import json.JsonList as JsonArray
import json.JsonMap
import json.JsonValue as JsonNode

import kotlin.reflect.KClass

import persistence.SqlEventStore

import remotedata.DataPayload
import remotedata.DataSourceInfo
import remotedata.FetchResult

import reporting.DropReason

import requests.InFlightRequests

import store.DroppedEventRecord

import java.io.OutputStream as OutputSink

import tasks.TaskResult as PendingTask
import tasks.TaskContinuation

import tracing.PropagationHolder

import upload.EventUploader

import android.net.Uri.Builder as UriBuilder
import uri.UriContributor

/**
 * Callback shared by several call sites; [caseId] selects the behaviour where one interface
 * is used in more than one way, [target] and [argument] hold the captured values.
 */
class DispatchAdapter(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : ListenerSet.IterationFinishedEvent<Any>,
    ListenerSet.Event<Any>,
    DefaultTrackSelector.TrackInfo.Factory<com.bitmovin.media3.exoplayer.trackselection.c>,
    CallbackToFutureAdapter.Resolver<Any?>,
    GuardedSection,
    UriContributor,
    TaskContinuation,
    FetchCallback,
    ResponseBodyParser,
    z0,
    y1_2,
    io.sentry.util.a_2,
    a2_2 {

    /**
     * Acts only when the active transaction is the same instance as the captured one (identity,
     * not equals); otherwise the scope is left untouched.
     */
    override fun a(activeTransaction: ITransaction?) {
        when (caseId) {
            21 -> {
                val scopes = target as u3_2
                val scopes2 = argument as l0_2
                if (activeTransaction === scopes) {
                    (scopes2 as z1_2).a()
                }
            }

            23 -> {
                val eventTime = target as ITransaction
                val updateScopes = argument as l0_2
                if (activeTransaction === eventTime) {
                    (updateScopes as z1_2).a()
                }
            }

            else -> {
                val transaction = target as e_2
                val scopes = argument as l0_2
                if (activeTransaction === transaction.Z) {
                    (scopes as z1_2).a()
                }
            }
        }
    }

    override fun accept(key: Any?) {
        // Writes the ANR marker's timestamp as decimal text to "last_anr_report" in the cache dir,
        // replacing any earlier contents. For example, 1700000000000 is stored as those 13
        // characters.
        val envelopeCache: b_2 = target as io.sentry.android.core.cache.a_2
        val options: SentryOptions = argument as SentryAndroidOptions
        val marker = key as io.sentry.android.core.u_2
        val timestamp = marker.a() as Long?
        val logger: ILogger = options.logger
        logger.log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", timestamp)
        val cacheOptions = envelopeCache.x
        val cacheDirPath = cacheOptions.cacheDirPath
        // Without a cache dir the marker is skipped and only a debug line is logged; nothing is
        // thrown.
        if (cacheDirPath == null) {
            cacheOptions.logger.log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written")
        } else {
            val file = File(cacheDirPath, "last_anr_report")
            try {
                // use() closes the stream even if the write fails.
                FileOutputStream(file).use { stream ->
                    stream.write(timestamp.toString().toByteArray(b_2.d0))
                    stream.flush()
                }
            } catch (e: Throwable) {
                cacheOptions.logger.log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e)
            }
        }
    }

    /**
     * The future is completed through the completer handed to CoroutineAdapterKt.a together with
     * the deferred result and argument.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return CoroutineAdapterKt.a(target as DeferredResult, argument, completer)
    }

    /**
     * target contributes before argument, so both write into the same builder in that order.
     */
    override fun contribute(uriBuilder: UriBuilder) {
        val target = target as UriContributor
        val argument = argument as UriContributor
        target.contribute(uriBuilder)
        argument.contribute(uriBuilder)
    }

    /**
     * Creates the baggage when the holder has none and stores it back, so later calls reuse the
     * same instance.
     */
    fun populateBaggage(propagationContext: PropagationHolder) {
        val options = target as SentryOptions
        val scopes = argument as l0_2
        var baggage = propagationContext.baggage as io.sentry.c?
        if (baggage == null) {
            baggage = io.sentry.c(options.logger)
            propagationContext.baggage = baggage
        }
        // Entries are only written while the baggage is still mutable.
        if (baggage.c) {
            val scope = scopes as z1_2
            val context = scope.r
            val user = scope.d
            baggage.d("sentry-trace_id", (context.traceId as t_2).toString())
            baggage.d("sentry-public_key", PropagationHolder(options.dsn).publicKey as String?)
            baggage.d("sentry-release", options.release)
            baggage.d("sentry-environment", options.environment)
            // The user segment is written only when the scope has a user; otherwise the key gets
            // null.
            baggage.d("sentry-user_segment", if (user != null) io.sentry.c.c(user) else null)
            // These three keys are always written as null by this method.
            baggage.d("sentry-transaction", null)
            baggage.d("sentry-sample_rate", null)
            baggage.d("sentry-sampled", null)
            // Freezes the baggage, so a second call leaves every entry as first written.
            baggage.c = false
        }
    }

    override fun onFinished(success: Boolean) {
        val view = target as ReactMessageView
        val messageId = argument as String
        // The lookup result is stored on the view before branching, so even the failure path
        // replaces the previous message.
        val message = InboxCenter.shared().inbox.getMessage(messageId)
        view.x = message
        if (!success) {
            view.b(messageId, "FAILED_TO_FETCH_MESSAGE", true)
        } else if (message != null && !message.isUnavailable()) {
            val webView: MessageWebView? = view.c0
            // With no web view attached yet, a found message is only stored, not loaded.
            if (webView != null) {
                webView.f(view.x!!)
            }
        } else {
            view.b(messageId, "MESSAGE_NOT_AVAILABLE", false)
        }
    }

    /**
     * Builds one entry per track in the group. formatSupports needs at least trackGroup.length
     * entries, or indexing throws.
     */
    override fun create(
        mediaPeriodId: Int,
        trackGroup: TrackGroup,
        formatSupports: IntArray
    ): ReadOnlyList {
        val parameters = target as DefaultTrackSelector.Parameters
        val selectedAudioLanguage = argument as String?
        val builder = ListBuilder()
        for (trackIndex in 0 until trackGroup.length) {
            builder.add(
                com.bitmovin.media3.exoplayer.trackselection.c(
                    mediaPeriodId,
                    trackGroup,
                    trackIndex,
                    parameters,
                    formatSupports[trackIndex],
                    selectedAudioLanguage
                )
            )
        }
        return builder.build()
    }

    override fun execute(): Any? {
        when (caseId) {
            14 -> {
                val eventStore = target as EventUploader
                val ids = argument as Iterable<*>
                val localStorage = eventStore.eventStore as SqlEventStore
                // With no ids the DELETE is skipped, so no statement is compiled.
                if (ids.iterator().hasNext()) {
                    val query = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(ids)
                    localStorage.getDatabase().compileStatement(query).execute()
                }
                return null
            }

            else -> {
                val responseBodyStr = target as EventUploader
                val receiptIds = argument as Map<*, *>
                // Each map entry becomes one dropped-event record with reason INVALID_PAYLOD.
                // Values must be Int (widened to Long), keys must be String, or the casts throw.
                for (entry in receiptIds.entries) {
                    val receiptId = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val keyStr = entry.key as String
                    val saveEventRepository = responseBodyStr.clientHealthMetricsStore as SqlEventStore
                    // Each record goes through its own runInTransaction call. A failure midway
                    // leaves the earlier records written.
                    saveEventRepository.runInTransaction(DroppedEventRecord(receiptId, keyStr, reason))
                }
                return null
            }
        }
    }

    /**
     * Only status 200 yields a result; any other status returns null without reading the body.
     */
    @Throws(JsonException::class)
    override fun parse(status: Int, body: String?, headers: LinkedHashMap<String, String>): Any? {
        val remoteDataApiClientFactory = target as (String?) -> DataSourceInfo
        if (status == 200) {
            // A missing Last-Modified header is passed to the factory as null.
            val lastModified = remoteDataApiClientFactory(headers["Last-Modified"])
            val value = JsonNode.parseString(body)
            val payloadArray = value.optMap().opt("payloads").optList()
            val payloadList = payloadArray.map { jsonValue ->
                val payload = jsonValue.requireMap()
                val typeValue = payload.get("type")
                    ?: throw JsonException("Missing required field: 'type'")
                // The subject is always String::class, so only the optString branch runs here.
                val type = when (String::class as KClass<*>) {
                    String::class -> typeValue.optString()
                    Boolean::class -> typeValue.getBoolean(false) as String
                    Long::class -> typeValue.getLong(0L) as String
                    ULong::class -> typeValue.getLong(0L).toULong() as String
                    Double::class -> typeValue.getDouble(0.0) as String
                    Float::class -> typeValue.getFloat(0.0f) as String
                    Int::class -> typeValue.getInt(0) as String
                    UInt::class -> typeValue.getInt(0).toUInt() as String
                    JsonArray::class -> typeValue.optList() as String
                    JsonMap::class -> typeValue.optMap() as String
                    JsonNode::class -> typeValue as String
                    else -> throw JsonException(
                        "Invalid type '" + String::class.java + "' for field 'type'"
                    )
                }
                val timestampValue = payload.get("timestamp")
                    ?: throw JsonException("Missing required field: 'timestamp'")
                val timestampStr = when (String::class as KClass<*>) {
                    String::class -> timestampValue.optString()
                    Boolean::class -> timestampValue.getBoolean(false) as String
                    Long::class -> timestampValue.getLong(0L) as String
                    ULong::class -> timestampValue.getLong(0L).toULong() as String
                    Double::class -> timestampValue.getDouble(0.0) as String
                    Float::class -> timestampValue.getFloat(0.0f) as String
                    Int::class -> timestampValue.getInt(0) as String
                    UInt::class -> timestampValue.getInt(0).toUInt() as String
                    JsonArray::class -> timestampValue.optList() as String
                    JsonMap::class -> timestampValue.optMap() as String
                    JsonNode::class -> timestampValue as String
                    else -> throw JsonException(
                        "Invalid type '" + String::class.java + "' for field 'timestamp'"
                    )
                }
                // A timestamp DateParser rejects is rethrown as JsonException, keeping the
                // parser's exception as the cause.
                val timestamp = try {
                    DateParser.parse(timestampStr)
                } catch (ex: Exception) {
                    throw JsonException("Invalid timestamp $timestampStr", ex)
                }
                // "data" is optional; when absent the payload gets JsonMap.EMPTY_MAP, never null.
                val dataValue = payload.get("data")
                val data = (if (dataValue == null) null else when (JsonMap::class as KClass<*>) {
                    String::class -> dataValue.optString() as JsonMap
                    Boolean::class -> dataValue.getBoolean(false) as JsonMap
                    Long::class -> dataValue.getLong(0L) as JsonMap
                    ULong::class -> dataValue.getLong(0L).toULong() as JsonMap
                    Double::class -> dataValue.getDouble(0.0) as JsonMap
                    Float::class -> dataValue.getFloat(0.0f) as JsonMap
                    Int::class -> dataValue.getInt(0) as JsonMap
                    UInt::class -> dataValue.getInt(0).toUInt() as JsonMap
                    JsonArray::class -> dataValue.optList() as JsonMap
                    JsonMap::class -> dataValue.optMap() as JsonMap
                    JsonNode::class -> dataValue as JsonMap
                    else -> throw JsonException(
                        "Invalid type '" + JsonMap::class.java + "' for field 'data'"
                    )
                }) ?: JsonMap.EMPTY_MAP
                DataPayload(type, timestamp, data, lastModified)
            }
            // Payloads are gathered into a set, so entries that compare equal are kept once.
            return FetchResult(lastModified, payloadList.toSet())
        }
        return null
    }

    @Throws(IOException::class)
    fun write(stream: OutputSink) {
        val image = target as EncodedImage?
        val diskCache = argument as ImageDiskCache
        // Requires a non-null image with an input stream; either missing throws before anything is
        // copied.
        val inputStream: InputStream = checkNotNull(image!!.inputStream)
        diskCache.byteStreams.copy(inputStream, stream)
    }

    /**
     * caseId picks which AnalyticsListener callback runs with the captured event time and value.
     */
    override fun invoke(listener: Any) {
        when (caseId) {
            2 -> listener as AnalyticsListener

            3 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val metadata = argument as Metadata
                (listener as AnalyticsListener).onMetadata(eventTime, metadata)
            }

            4 -> listener as AnalyticsListener

            5 -> listener as AnalyticsListener

            6 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val playbackParameters = argument as PlaybackParameters
                (listener as AnalyticsListener).onPlaybackParametersChanged(eventTime, playbackParameters)
            }

            7 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val tracks = argument as Tracks
                (listener as AnalyticsListener).onTracksChanged(eventTime, tracks)
            }

            8 -> listener as AnalyticsListener

            9 -> listener as AnalyticsListener

            10 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val audioAttributes = argument as AudioAttributes
                (listener as AnalyticsListener).onAudioAttributesChanged(eventTime, audioAttributes)
            }

            else -> {
                val eventTime = target as AnalyticsListener.EventTime
                val videoSize = argument as VideoSize
                (listener as AnalyticsListener).onVideoSizeChanged(eventTime, videoSize)
                val width = videoSize.width
            }
        }
    }

    override fun n(): Any? {
        val jsonObjectDerializer = argument as g1_2
        // Falls back through the narrower number readers before the widest one.
        val number: Number? = try {
            jsonObjectDerializer.j0()
        } catch (e: Exception) {
            try {
                jsonObjectDerializer.g0()
            } catch (e1: Exception) {
                // The last reader is not guarded; its exception reaches the caller.
                jsonObjectDerializer.m0()
            }
        }
        return number
    }

    /**
     * Removal happens under the requests lock so it is ordered with other code that locks the same
     * object. The task is returned unchanged, so the chain continues with the same outcome,
     * success or failure.
     */
    override fun then(task: PendingTask): Any? {
        val requests = target as InFlightRequests
        val key = argument as String
        synchronized(requests) {
            requests.pending.remove(key)
            return task
        }
    }

    /**
     * Hands the listener the player together with the flags and collector.Z bundled as Events.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        val collector = target as DefaultAnalyticsCollector
        val player = argument as Player
        (listener as AnalyticsListener).onEvents(player, AnalyticsListener.Events(flags, collector.Z))
    }

    /**
     * The check for an existing transaction and the bind both happen under scope.n. Two callers
     * therefore cannot both see an empty slot and both bind; the later one only logs.
     */
    override fun q(scopes: l0_2) {
        val scopes2 = target as e_2
        val scopes3 = argument as ITransaction
        val scope = scopes as z1_2
        synchronized(scope.n) {
            if (scope.b == null) {
                (scopes as z1_2).b(scopes3)
            } else {
                scopes2.X.logger.log(
                    SentryLevel.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    scopes3.name
                )
            }
        }
    }
}
