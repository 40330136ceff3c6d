/*
 * Adapts each value for a downstream collector according to a kind fixed at construction, so one
 * instance applies the same rule to every value it receives. On each emit the value is cast to the
 * type its branch expects, then forwarded unchanged, converted to another value, or dropped. Kinds
 * 0 to 28 have their own branches and any other kind wraps a BooleanValue in EventState. A value
 * of the wrong type for the instance's kind makes the cast throw out of emit.
 */
package app.flow2

import runtime.Checks
import android.view.MotionEvent
import app.embed.EmbeddedDisplayRequest
import media.session.EventMarker
import media.session.ExperimentState
import media.session.ScreenEvent
import app.flow.PayloadWrapper
import ui.pager.flow.ConfigSnapshot
import config.BooleanValue
import app.model.HostConfig
import app.settings.CombinedState
import app.settings.EventState
import app.settings.ListState
import app.settings.MapSource
import app.settings.MapState
import app.settings.PairSource
import app.settings.PairSourceAlt
import app.settings.PairState
import app.settings.SetState
import app.settings.SetStateSource
import app.settings.SetStateSourceNullable
import app.settings.SingleKeySource
import app.settings.SingleKeyState
import app.settings.StateSource
import app.settings.StateWithFlag
import app.settings.ValuePairState
import sl.EventKind
import app.push.PushNotificationStatus
import wl.ScreenHolder
import wl.ScreenHolderEntry
import wl.ScreenPayload
import `in`.h_2 as EventParams
import xk.EventTrigger
import xk.RegionTrigger
import xk.ScreenTrigger
import app.util2.CommonUtils

/**
 * Collector that maps or filters each value according to [kind] before passing it on to [downstream].
 */
class TransformCollector(
    private val downstream: ip.i_2<Any?>,
    private val kind: Int,
) : ip.i_2<Any?> {
    /**
     * Nothing is buffered: emit suspends for as long as the downstream emit does, and at most one
     * downstream emit happens per call except where a branch emits a list.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit(ChannelState(value as PushNotificationStatus))
            1 -> if (value is EventMarker) downstream.emit(value)
            2 -> downstream.emit((value as ExperimentState).snapshot())
            3 -> {
                value as ExperimentState
                // Passes only with no pending count and either a changed index or both indices at
                // zero: index 2 and lastIndex 2 is dropped, index 0 and lastIndex 0 is emitted,
                // and index 1 and lastIndex 3 with pendingCount 1 is dropped.
                if ((value.index != value.lastIndex || (value.index == 0 && value.lastIndex == 0)) && value.pendingCount == 0) {
                    downstream.emit(value)
                }
            }
            4 -> {
                value as Pair<*, *>
                // Both sides are compared after toInt, so (3, 3L) counts as equal and is dropped,
                // while (3, 4) is forwarded as the original pair.
                if ((value.first as Number).toInt() != (value.second as Number).toInt()) downstream.emit(value)
            }
            5 -> {
                value as ExperimentState
                downstream.emit(Pair(value.index, value.lastIndex))
            }
            // Only true is forwarded and false is dropped; a null value fails the cast.
            6 -> if (value as Boolean) downstream.emit(value)
            7 -> if (value as Boolean) downstream.emit(value)
            8 -> {
                value as ExperimentState
                // The snapshot receives the number of items rather than the item list itself.
                downstream.emit(ConfigSnapshot(value.items.size, value.index, value.pendingCount, value.entries))
            }
            // Values of other types are dropped silently here rather than failing a cast.
            9 -> if (value is ScreenEvent) downstream.emit(value)
            10 -> if (value is ScreenEvent) downstream.emit(value)
            11 -> if (value is ScreenEvent) downstream.emit(value)
            // The motion event is forwarded unchanged only when com.bumptech.glide.c.M returns
            // true for it.
            12 -> if (com.bumptech.glide.c.M(value as MotionEvent)) downstream.emit(value)
            13 -> {
                value as MotionEvent
                // The cast still enforces the type, but downstream receives only Unit, not the
                // event.
                downstream.emit(Unit)
            }
            14 -> if (com.bumptech.glide.c.M(value as MotionEvent)) downstream.emit(value)
            15 -> {
                value as MotionEvent
                downstream.emit(Unit)
            }
            16 -> downstream.emit(CommonUtils.singletonListOf(
                ScreenHolderEntry((value as ScreenHolder))
            ))
            17 -> downstream.emit(CommonUtils.singletonListOf(
                ScreenPayload(if (value as Boolean) EventKind.FOREGROUND else EventKind.BACKGROUND)
            ))
            18 -> downstream.emit(
                when (val trigger = value as ScreenTrigger) {
                    is RegionTrigger -> CommonUtils.singletonListOf(
                        ScreenPayload(kind = EventKind.SCREEN, name = EventParams.wrap(trigger.screen))
                    )
                    is EventTrigger -> {
                        // The trigger's params become the payload name in every EventTrigger
                        // branch.
                        val name = trigger.params
                        // Trigger types without a matching event kind emit null
                        when (trigger.type.ordinal) {
                            7 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.REGION_ENTER, name = name))
                            8 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.REGION_EXIT, name = name))
                            // Ordinal 9 yields two payloads, a count and a value, with the value
                            // defaulting to 1.0 when eventValue is null.
                            9 -> CommonUtils.listOfArgs(
                                ScreenPayload(EventKind.CUSTOM_EVENT_COUNT, name = name),
                                ScreenPayload(EventKind.CUSTOM_EVENT_VALUE, name = name, eventValue = trigger.eventValue ?: 1.0),
                            )
                            10 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.FEATURE_FLAG_INTERACTION, name = name))
                            11 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_DISPLAY, name = name))
                            12 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_RESOLUTION, name = name))
                            13 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_BUTTON_TAP, name = name))
                            14 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_PERMISSION_RESULT, name = name))
                            15 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_FORM_DISPLAY, name = name))
                            16 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_FORM_RESULT, name = name))
                            17 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_GESTURE, name = name))
                            18 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_PAGER_COMPLETED, name = name))
                            19 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_PAGER_SUMMARY, name = name))
                            20 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_PAGE_SWIPE, name = name))
                            21 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_PAGE_VIEW, name = name))
                            22 -> CommonUtils.singletonListOf(ScreenPayload(EventKind.IN_APP_PAGE_ACTION, name = name))
                            else -> null
                        }
                    }
                }
            )
            // A null string is dropped instead of being forwarded.
            19 -> (value as String?)?.let { downstream.emit(it) }
            20 -> (value as String?)?.let { downstream.emit(it) }
            21 -> ((value as PayloadWrapper?)?.payload)?.let { downstream.emit(it) }
            // Emits the payload only when the wrapper exists, is enabled and has a non-null
            // payload.
            22 -> ((value as PayloadWrapper?)?.let { if (it.isEnabled) it.payload else null })?.let { downstream.emit(it) }
            // Forwards the wrapper itself rather than its payload.
            23 -> (value as PayloadWrapper?)?.let { downstream.emit(it) }
            24 -> downstream.emit(
                (value as List<*>?)?.let { ko.p_2.v0(it) as EmbeddedDisplayRequest? }
            )
            25 -> downstream.emit(BooleanValue((value as PushNotificationStatus).isFullyEnabled()))
            26 -> downstream.emit(
                when (val source = value as StateSource) {
                    is StateWithFlag -> ListState(source.state, source.flag)
                    is SetStateSource -> SetState(source.key, source.items, source.flag)
                    is SetStateSourceNullable -> SetState(source.key, source.items, source.flag)
                    is MapSource -> MapState(source.source)
                    is SingleKeySource -> SingleKeyState(source.key)
                    is PairSource -> PairState(source.key, source.value)
                    is PairSourceAlt -> ValuePairState(source.key, source.value)
                }
            )
            27 -> downstream.emit(
                CombinedState(value as HostConfig, emptySet<Any?>(), emptyMap<Any?, Any?>(), emptySet<Any?>())
            )
            28 -> {
                // getOrThrow rethrows the failure held by a failed Result, so the exception leaves
                // emit and nothing is emitted.
                val result = (value as Result<*>).getOrThrow()
                Checks.throwOnFailure(result)
                downstream.emit(ko.p_2.T0(result as Iterable<*>))
            }
            else -> downstream.emit(EventState(value as BooleanValue))
        }
    }
}
