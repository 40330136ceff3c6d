/*
 * Acts as one two-argument function whose behaviour is fixed by the kind given at construction.
 * Each branch casts target and both arguments to the types it expects, so mismatched types fail at
 * the cast, and any kind other than 0 to 5 takes the conversation branch. The branches forward an
 * offline warning, do a required registry lookup, order entries by key, start or stop channel
 * observation, settle a promise, check coroutine context elements during a fold, and decide
 * whether an open conversation is writable. Nothing is kept between calls beyond the two
 * constructor values.
 */
package app.player.offline

import bridge.JsonConverter
import channels.ChannelState
import channels.ChannelWatcher
import app.flow.InAppPayload
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.core.offline4.OfflineContentManager2 as e_2
import com.facebook.react.bridge.Promise
import conversation.ConversationViewModel
import core.ConversationEntry
import flow.State
import jobs.ParentLink
import jobs.WorkHandle
import jobs.WorkNode
import json.JsonValue.Serializable as JsonSource
import app.parsing.JsonParsers
import registry.RegistryEntry
import scope.SourceProvider
import landaZo.core.domain.model.Conversation
import status.ConversationStatus
import status.OpenStatus
import app.util2.CommonUtils

/**
 * Two-argument function whose behaviour is selected by [kind].
 */
class DispatchingFunction(
    private val target: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Ignores the incoming warning code and always invokes the manager's m with
            // OfflineWarningCode.General and the message.
            0 -> {
                val p1 = p1 as SourceWarningCode
                val p2 = p2 as String
                (target as e_2).m.invoke(OfflineWarningCode.General, p2)
                return Unit
            }
            1 -> {
                // A missing key and an entry whose value is null both throw
                // IllegalArgumentException instead of returning null.
                return (target as Map<String, RegistryEntry>)[p1 as String]?.value ?: throw IllegalArgumentException("Required value was null.")
            }
            2 -> {
                val p1 = p1 as ConversationEntry
                val p2 = p2 as ConversationEntry
                // Orders entries by their keys alone through the wrapped comparator, so two
                // entries with equal keys compare as 0.
                return (target as Comparator<Any?>).compare(p1.key, p2.key)
            }
            3 -> {
                val p1 = p1 as InAppPayload
                val p2 = p2 as ChannelState
                // An unregistered channel starts being observed; a registered one has its channel
                // and state jobs cancelled and both map entries removed, even when no job was
                // stored.
                if (!CommonUtils.isRegisteredChannel(p1)) {
                    (target as ChannelWatcher).observe(p1, true)
                } else {
                    val outer = target as ChannelWatcher
                    val d = outer.channelJobs[p1]
                    if (d != null) {
                        d.cancel(null)
                    }
                    outer.channelJobs.remove(p1)
                    val d2 = outer.stateJobs[p1]
                    if (d2 != null) {
                        d2.cancel(null)
                    }
                    outer.stateJobs.remove(p1)
                }
                // Passes the state argument through unchanged on both paths.
                return p2
            }
            4 -> {
                val outer = target as Promise
                val p2 = p2 as Exception?
                if (p2 != null) {
                    outer.reject("AIRSHIP_ERROR", p2)
                    return Unit
                }
                try {
                    // Converts by type before resolving: Unit becomes null, serializable JSON goes
                    // through JsonConverter, and every Number becomes a Double, so an Int 3
                    // resolves as 3.0; a failed conversion rejects instead.
                    when (p1) {
                        is Unit -> outer.resolve(null)
                        is JsonSource -> outer.resolve(JsonConverter.convert(p1.toJsonValue()))
                        is Number -> outer.resolve(p1.toDouble())
                        else -> outer.resolve(p1)
                    }
                } catch (e: Exception) {
                    outer.reject("AIRSHIP_ERROR", e)
                }
                return Unit
            }
            // Works as a fold step: p1 is the running count and p2 the next context element,
            // checked against the element under the same key in the state's context.
            5 -> {
                val accumulator = (p1 as Number).toInt()
                val element = p2 as kotlin.coroutines.CoroutineContext.Element
                val key = element.key
                val expectedParent = (target as State).context[key]
                if (key === JsonParsers.KEY) {
                    val expectedJob = expectedParent as WorkHandle?
                    var ancestor: WorkHandle? = element as WorkHandle
                    // Walk up through scope nodes until the expected parent or a non-scope node is reached.
                    while (ancestor != null && ancestor !== expectedJob && ancestor is SourceProvider) {
                        // A null parent link ends the walk with ancestor set to null.
                        val link = WorkNode.parentHandle.get(ancestor as WorkNode) as ParentLink?
                        ancestor = link?.parent
                    }
                    // Throws when the walk stops anywhere other than the expected job, including
                    // when it runs out of ancestors while a job was expected.
                    if (ancestor !== expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            "$ancestor" + ", expected child of " + "$expectedJob" +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching chain adds 1 only when the expected context actually holds a job.
                    return if (expectedJob != null) accumulator + 1 else accumulator
                } else {
                    // Starting from 0, two identical elements give 2, while any differing element
                    // returns Int.MIN_VALUE and later matches only add to that negative value.
                    return if (element !== expectedParent) Int.MIN_VALUE else accumulator + 1
                }
            }
            else -> {
                val today = p1 as Conversation?
                val rc = p2 as ConversationStatus
                // True only when a conversation exists, its status is OpenStatus, and
                // resolveReadOnly returns false for its readOnly value; a null conversation gives
                // false without checking the status.
                val result = if (today == null) false else {
                    if (rc !is OpenStatus) {
                        false
                    } else {
                        !(target as ConversationViewModel).resolveReadOnly(today.readOnly)
                    }
                }
                return result
            }
        }
    }
}
