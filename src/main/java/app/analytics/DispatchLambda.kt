/*
 * Holds many small one-argument operations in one class, with the constructor's index choosing
 * which one a call runs. Each shared instance in the companion object fixes one index. invoke
 * casts its argument to the type that index expects and either computes the result inline or hands
 * off to handleCorruption, reduceState or matchesView, which switch on the same index again. The
 * private requireField helper reads the required boolean fields when a notification status is
 * parsed.
 */
package app.analytics

import android.graphics.PointF
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import animation.suppressAnimation
import app.flow2.ChannelInfo
import app.flow2.NotificationStatus
import app.flow2.TrackState
import app.session.ActionEventMapping
import app.session.SessionIdValue
import com.bitmovin.analytics.OnAnalyticsReleasingEventListener
import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import com.bitmovin.analytics.data.persistence.EventDatabaseEntry
import com.google.gson.JsonSyntaxException
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.view.WebViewView
import com.urbanairship.json.JsonException
import comments.ClearCommentAction
import json.JsonList
import json.JsonMap
import json.JsonValue
import kotlin.jvm.internal.Lambda
import media.session.CommentTextAction
import media.session.ExperimentState
import media.session.SourceOptionsState
import options.SourceOptionsDefault
import org.json.JSONObject
import playback.PlaybackEvent
import playback.ViewDefaults
import remoteconfig.RemoteConfigResult
import ci.JsonEventSerializer

/**
 * One-argument lambda whose behaviour is selected by [index].
 */
class DispatchLambda(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Both branches log the exception with a tag and the current log tag and return an empty
     * Preferences instead of rethrowing. Index 5 uses the sessions wording. Every other index uses
     * the settings wording, and invoke only sends 6 there.
     */
    fun handleCorruption(e: CorruptionException): Preferences = when (index) {
        5 -> {
            Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + ClearCommentAction.logTag() + ".", e)
            emptyPreferences()
        }
        else -> {
            Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + ClearCommentAction.logTag() + ".", e)
            emptyPreferences()
        }
    }

    // Moves between the pages of the state or toggles one of its flags.
    fun reduceState(state: ExperimentState): ExperimentState = when (index) {
        // Indices 14 and 17 behave the same. When the state is already on page 0, it is rebuilt
        // through copyWithDefaults. Otherwise only the current index is reset to 0.
        14 -> if (state.currentIndex == 0) {
            ExperimentState.copyWithDefaults(state, 0, 0, false, null, null, 0, false, false, 447)
        } else {
            state.withCurrentIndex(0)
        }
        // Moves forward one page and clamps at the last page. With 3 pages and currentIndex 2,
        // minOf(3, 2) keeps it at 2. Index 18 does the same.
        15 -> state.withCurrentIndex(minOf(state.currentIndex + 1, state.pages.size - 1))
        // Moves back one page and clamps at 0, so calling it on page 0 leaves the index at 0.
        // Index 19 does the same.
        16 -> state.withCurrentIndex(maxOf(state.currentIndex - 1, 0))
        17 -> if (state.currentIndex == 0) {
            ExperimentState.copyWithDefaults(state, 0, 0, false, null, null, 0, false, false, 447)
        } else {
            state.withCurrentIndex(0)
        }
        18 -> state.withCurrentIndex(minOf(state.currentIndex + 1, state.pages.size - 1))
        19 -> state.withCurrentIndex(maxOf(state.currentIndex - 1, 0))
        // Indices 20 and 21 pass the same arguments except the last boolean, which is true for 20
        // and false for 21. Both pass 255 as the trailing number.
        20 -> ExperimentState.copyWithDefaults(state, 0, 0, false, null, null, 0, false, true, 255)
        21 -> ExperimentState.copyWithDefaults(state, 0, 0, false, null, null, 0, false, false, 255)
        // Index 24 and the else branch differ only in the second-to-last boolean, and both pass
        // 383. The else branch is what index 25 reaches through invoke.
        24 -> ExperimentState.copyWithDefaults(state, 0, 0, false, null, null, 0, true, false, 383)
        else -> ExperimentState.copyWithDefaults(state, 0, 0, false, null, null, 0, false, false, 383)
    }

    /**
     * Index 22 tests whether the view is clickable. Any other index, which invoke only sends as
     * 23, matches only MediaView or WebViewView instances.
     */
    fun matchesView(view: View): Boolean = when (index) {
        22 -> view.isClickable
        else -> view is MediaView || view is WebViewView
    }

    /**
     * Each branch casts its argument to the type it expects, so a wrong argument type fails with a
     * ClassCastException. Indices from 29 up read the list under the feature_flags key of the
     * remote config payload. They unwrap it, or yield null when getList returns null.
     */
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                (o as OnAnalyticsReleasingEventListener).b()
                Unit
            }
            1 -> {
                // The cast only checks the argument's type. The result is always the literal
                // question mark.
                o as String
                "?"
            }
            2 -> {
                val entry = o as EventDatabaseEntry
                val data = entry.c
                // A null serialized payload gives null without calling the serializer. Malformed
                // JSON raising JsonSyntaxException also gives null, but any other exception
                // propagates.
                val result = if (data != null) {
                    try {
                        JsonEventSerializer().deserialize(data, AdEventData::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                } else {
                    null
                }
                result as AdEventData?
            }
            3 -> {
                val entry = o as EventDatabaseEntry
                val data = entry.c
                // This is the same flow as index 2, but it deserializes into EventData instead.
                val result = if (data != null) {
                    try {
                        JsonEventSerializer().deserialize(data, EventData::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                } else {
                    null
                }
                result as EventData?
            }
            4 -> {
                // Errors are ignored.
                o as Exception
                Unit
            }
            // Indices 5 and 6 share this handler, which picks the log wording from the index.
            5 -> handleCorruption(o as CorruptionException)
            6 -> handleCorruption(o as CorruptionException)
            7 -> {
                val event = o as PlaybackEvent
                val origin: PointF = ViewDefaults.origin
                // The event counts as active only if suppressAnimation accepts its state and the
                // event is not idle.
                suppressAnimation(event.state) && !event.isIdle
            }
            8 -> {
                val map = o as Map<*, *>
                // Wraps the map in an org.json object and returns its compact JSON text.
                JSONObject(map).toString()
            }
            9 -> {
                val json = o as JsonValue
                TrackState(json.optMap())
            }
            10 -> {
                val json = o as JsonValue
                // Each field is read separately through requireField. If any key is missing, a
                // JsonException is thrown before the status is built.
                NotificationStatus(
                    json.requireMap().requireField<Boolean>("isUserNotificationsEnabled"),
                    json.requireMap().requireField<Boolean>("areNotificationsAllowed"),
                    json.requireMap().requireField<Boolean>("isPushPrivacyFeatureEnabled"),
                    json.requireMap().requireField<Boolean>("isPushTokenRegistered"),
                    json.requireMap().requireField<Boolean>("isUserOptedIn"),
                    json.requireMap().requireField<Boolean>("isOptedIn")
                )
            }
            11 -> {
                val json = o as JsonValue
                ChannelInfo(json.optMap())
            }
            12 -> CommentTextAction.copyWithDefaults(
                o as CommentTextAction, null, null, null, false, false, true, 511
            )
            13 -> {
                // The incoming state is only type-checked. The result is always a new state built
                // from the default options.
                o as SourceOptionsState
                SourceOptionsState(SourceOptionsDefault.DEFAULT)
            }
            14 -> reduceState(o as ExperimentState)
            15 -> reduceState(o as ExperimentState)
            16 -> reduceState(o as ExperimentState)
            17 -> reduceState(o as ExperimentState)
            18 -> reduceState(o as ExperimentState)
            19 -> reduceState(o as ExperimentState)
            20 -> reduceState(o as ExperimentState)
            21 -> reduceState(o as ExperimentState)
            22 -> matchesView(o as View)
            23 -> matchesView(o as View)
            24 -> reduceState(o as ExperimentState)
            25 -> reduceState(o as ExperimentState)
            // Truncates the number to a Long and reinterprets it as unsigned. For example, 3.9
            // becomes 3, and -1 becomes 18446744073709551615.
            26 -> (o as Number).toLong().toULong()
            27 -> ActionEventMapping(SessionIdValue(o as String))
            28 -> {
                // The string is only type-checked, and the result is always null.
                o as String
                null
            }
            else -> (o as RemoteConfigResult).payload.opt("feature_flags").getList()?.unwrap()
        }
    }

    /**
     * Each field holds one shared instance per index. The instances keep no state beyond the
     * index, so callers can reuse them freely.
     */
    companion object {
        @JvmField val NOTIFY_RELEASING = DispatchLambda(0)
        @JvmField val PLACEHOLDER_TEXT = DispatchLambda(1)
        @JvmField val READ_AD_EVENT_DATA = DispatchLambda(2)
        @JvmField val READ_EVENT_DATA = DispatchLambda(3)
        @JvmField val IGNORE_ERROR = DispatchLambda(4)
        @JvmField val SESSIONS_CORRUPTION = DispatchLambda(5)
        @JvmField val SETTINGS_CORRUPTION = DispatchLambda(6)
        @JvmField val IS_ACTIVE_EVENT = DispatchLambda(7)
        @JvmField val PARAMS_TO_JSON = DispatchLambda(8)
        @JvmField val PARSE_TRACK_STATE = DispatchLambda(9)
        @JvmField val PARSE_NOTIFICATION_STATUS = DispatchLambda(10)
        @JvmField val PARSE_CHANNEL_INFO = DispatchLambda(11)
        @JvmField val MARK_COMMENT_ACTION = DispatchLambda(12)
        @JvmField val RESET_SOURCE_OPTIONS = DispatchLambda(13)
        @JvmField val GO_TO_FIRST = DispatchLambda(14)
        @JvmField val GO_TO_NEXT = DispatchLambda(15)
        @JvmField val GO_TO_PREVIOUS = DispatchLambda(16)
        @JvmField val STEP_TO_FIRST = DispatchLambda(17)
        @JvmField val STEP_TO_NEXT = DispatchLambda(18)
        @JvmField val STEP_TO_PREVIOUS = DispatchLambda(19)
        /**
         * This is the same object as STEP_TO_PREVIOUS under a second name, not a separate
         * instance.
         */
        @JvmField val previousStepReducer = STEP_TO_PREVIOUS
        @JvmField val ENABLE_LAST_FLAG = DispatchLambda(20)
        @JvmField val DISABLE_LAST_FLAG = DispatchLambda(21)
        @JvmField val IS_CLICKABLE = DispatchLambda(22)
        @JvmField val IS_MEDIA_VIEW = DispatchLambda(23)
        @JvmField val ENABLE_FLAG = DispatchLambda(24)
        @JvmField val DISABLE_FLAG = DispatchLambda(25)
        @JvmField val TO_ULONG = DispatchLambda(26)
        @JvmField val TO_ACTION_EVENT_MAPPING = DispatchLambda(27)
        @JvmField val TO_NULL = DispatchLambda(28)
        @JvmField val FEATURE_FLAGS = DispatchLambda(29)
    }
}

// Reads a required field and converts it to the requested type.
private inline fun <reified T> JsonMap.requireField(key: String): T {
    // A key that is absent makes get return null, which throws a JsonException naming the missing
    // field.
    val field = get(key) ?: throw JsonException("Missing required field: '$key'")
    // Dispatches on the reified type argument. Each getter receives a fallback value, and any type
    // not listed here throws a JsonException.
    return when (T::class) {
        String::class -> field.optString() as T
        Boolean::class -> field.getBoolean(false) as T
        Long::class -> field.getLong(0L) as T
        // Reinterprets the signed long as unsigned, so -1 becomes 18446744073709551615.
        ULong::class -> field.getLong(0L).toULong() as T
        Double::class -> field.getDouble(0.0) as T
        Float::class -> field.getFloat(0.0f) as T
        Int::class -> field.getInt(0) as T
        // Reinterprets the signed int as unsigned, so -1 becomes 4294967295.
        UInt::class -> field.getInt(0).toUInt() as T
        JsonList::class -> field.optList() as T
        JsonMap::class -> field.optMap() as T
        JsonValue::class -> field as T
        else -> throw JsonException("Invalid type '" + T::class.java.simpleName + "' for field '" + key + "'")
    }
}
