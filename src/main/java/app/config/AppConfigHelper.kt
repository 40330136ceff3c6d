/*
 * Bundles several small roles behind one integer type code. The same instance can act as a
 * collection factory, a task-completion handler, a log sink that discards messages, and a flag
 * supplier whose value depends on type. The secondary constructors turn other inputs into a type
 * code. fetchInstallationId asks the installations client for a token and then an id.
 * parseJsonSafely wraps a call on a JSON reader so that the reader's parse mode is put back
 * afterwards.
 */
package app.config

import android.util.Log

import com.google.android.gms.internal.ads.e11
import com.google.android.gms.internal.measurement.e8
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.v9_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y8_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.gson.JsonParseException
import app.parsing.JsonParsers
import flags.FlagSupplier
import installations.InstallationsApi
import installations.InstallationsClient
import installations.TokenResult
import jsonmodel.JsonNode
import jsonstream.JsonStreamReader
import logstore.LogStore
import sessions.InstallationIdResult
import tasks.Task
import tasks.TaskContinuation

/**
 * type selects what construct and value return. It is a mutable field, so changing it after
 * construction changes those results.
 */
open class AppConfigHelper(@JvmField var type: Int) : ObjectConstructor, TaskContinuation, LogStore, FlagSupplier {

    override val defaultString: String? get() = null
    override fun getDefaultBytes(): ByteArray? = null

    /**
     * Type 16 yields an empty ArrayList. Every other type, including the constructor defaults 8,
     * 10 and 12, yields an empty LinkedHashMap, which keeps insertion order.
     */
    override fun construct(): Any = if (type == 16) ArrayList<Any>() else LinkedHashMap<Any, Any>()

    /**
     * Ignores both arguments and always reports a scale of 1.
     */
    open fun getScale(f: Float, f2: Float): Float = 1.0f

    override fun release() { /* no-op */ }

    override fun log(timestamp: Long, message: String) {}

    /**
     * The token and the id are fetched one after the other, token first. A failure in either,
     * including a failed cast, is logged and replaced by an empty string, so one half can be empty
     * while the other is set. The result takes the id first and the token second.
     */
    suspend fun fetchInstallationId(firebaseInstallations: InstallationsApi): InstallationIdResult {
        val token = try {
            val tokenTask = (firebaseInstallations as InstallationsClient).getToken()
            (e11.b(tokenTask) as TokenResult).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }

        val id = try {
            e11.b((firebaseInstallations as InstallationsClient).getId()) as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
            ""
        }
        return InstallationIdResult(id, token)
    }

    /**
     * Only logs failed tasks; the continuation result is null whether the task succeeded or not.
     */
    override fun onCompleted(firebaseRemoteConfig: Task<*>): Any? {
        if (!firebaseRemoteConfig.isSuccessful) {
            val logger = JsonParsers.instance
            logger.logError("Error fetching settings.", firebaseRemoteConfig.exception)
        }
        return null
    }

    /**
     * Each type reads one value: type 0 a String, type 2 a Long narrowed to Int (values outside
     * Int range wrap), and types 1 and 3 to 6 a Boolean. Any other type, such as 7 or the
     * constructor defaults, takes the else branch's Boolean. The first line of each branch only
     * checks casts on the fetched object, which throw ClassCastException on a mismatch.
     */
    override val value: Any?
        get() = when (type) {
            0 -> {
                m7_2.y.get() as p7_2 as o7_2
                o7_2.z.a() as String
            }
            1 -> {
                v8_2.y.get() as u8_2 as x8_2
                x8_2.a.a() as Boolean
            }
            2 -> {
                m7_2.y.get() as p7_2 as o7_2
                (o7_2.R.a() as Long).toInt()
            }
            3 -> {
                t9_2.y.get() as s9_2 as v9_2
                v9_2.f.a() as Boolean
            }
            4 -> {
                t9_2.y.get() as s9_2 as v9_2
                v9_2.h.a() as Boolean
            }
            5 -> {
                e8.y.get() as h8_2 as g8_2
                g8_2.b.a() as Boolean
            }
            6 -> {
                w8_2.y.get() as z8_2 as y8_2
                y8_2.a.a() as Boolean
            }
            else -> {
                r7_2.y.get() as q7_2 as t7_2
                t7_2.b.a() as Boolean
            }
        }
    override fun reset() {}

    /**
     * Keeps i only when it is 13, 14 or 20 to 29 and falls back to 12 otherwise; i2 is ignored.
     * For example, (21, 0) gives type 21 and (15, 3) gives type 12.
     */
    constructor(i: Int, i2: Int) : this(
        kotlin.run {
            when (i) {
                13, 14, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> i
                else -> 12
            }
        }
    )
    /**
     * The argument is ignored, so the type is always 10.
     */
    constructor(parcel: Any) : this(10)
    constructor() : this(8)
    companion object {
        @JvmField
        var sInstance: AppConfigHelper? = null

        // Relaxes parse mode 2 to 1 while parsing, then restores the original mode.
        @JvmStatic
        fun parseJsonSafely(jsonReader: JsonStreamReader): JsonNode {
            val defaultPeekPeekOption = jsonReader.parseMode
            if (defaultPeekPeekOption == 2) {
                jsonReader.parseMode = 1
            }
            try {
                // A StackOverflowError or OutOfMemoryError from deep or very large input is
                // rethrown as JsonParseException, with the reader in the message. Other exceptions
                // pass through unchanged.
                return com.bumptech.glide.c.S(jsonReader)
            } catch (e: StackOverflowError) {
                throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", e)
            } finally {
                // Runs on success and on every failure, so the caller's reader ends with its
                // original mode even when that mode was 2 and was lowered to 1.
                jsonReader.applyParseMode(defaultPeekPeekOption)
            }
        }
    }
}
