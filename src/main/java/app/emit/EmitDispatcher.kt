/*
 * Routes each value collected from a flow to one of sixteen fixed behaviours picked by caseId,
 * with owner and target cast to whatever that behaviour needs. Many cases turn the value into a
 * new one and emit it to owner as a downstream collector. Others start or cancel coroutine jobs,
 * update model state or report events. State that must outlive a single emission sits in Ref
 * holders or objects passed as owner. Any caseId outside 0..15 goes to emitStart, which counts the
 * value as a number.
 */
package app.emit

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import automation.MessageBundle
import automation.RefreshController
import automation.SourceData
import automation.SourcesUpdate
import channel.ChannelRegistry
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.json.JsonException
import events.EventType
import app.util2.CommonUtils
import forms.FormController
import forms.InputModel
import forms.SelectionModel
import frequency.LimitPeriod
import frequency.LimitRule
import handlers.EventHandlers
import json.JsonElement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import layout.FormEvent
import layout.FormState
import layout.InputState
import layout.SelectionState
import app.flow2.NotificationStatus
import notifications.StatusStore
import prefcenter.ConditionState
import prefcenter.ui.CenterAction
import prefcenter.ui.CenterContent
import prefcenter.ui.CenterInputs
import prefcenter.ui.CenterViewModel
import prefcenter.ui.ChannelFlags
import prefcenter.ui.ContentLoaded
import remotedata.Payload
import remotedata.PayloadSource
import reporting.FormDisplayEvent
import schedules.ScheduleParser
import settings.SettingKeys
import settings.SettingValue
import app.push.PushNotificationStatus as UpdateState

/**
 * caseId, owner and target are fixed at construction, and the casts only run on the first emit. So
 * a caseId paired with the wrong owner or target type fails with ClassCastException at collection
 * time, not when the dispatcher is built.
 */
class EmitDispatcher(val caseId: Int, val owner: Any?, val target: Any?) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Hands the controller to the newly selected track and remembers it.
                val track = value as SubtitleTrack?
                val sync = owner as com.bitmovin.player.core.subtitles.SubtitleTrackSync
                (track?.controllerHolder as? com.bitmovin.player.core.subtitles.DelegatingSubtitleTrackController)?.delegate = target as SubtitleTrackController
                sync.selectedTrack = track
            }

            1 -> {
                // Starts or cancels the two jobs depending on the mapped state.
                val state = value as com.bitmovin.player.core.state2.PlayerState2?
                val stateIndex = if (state == null) {
                    -1
                } else {
                    // A null state gives -1, Playing gives 1, Paused gives 2 and every other state
                    // gives 0. So null and all other states cancel both jobs.
                    when (state) { com.bitmovin.player.core.state2.PlayerState2.Playing -> 1; com.bitmovin.player.core.state2.PlayerState2.Paused -> 2; else -> 0 }
                }

                // The two checks are independent: any index but 1 cancels liveSyncJob and any index but 2
                // cancels bufferJob, so at most one of the two jobs runs after each emission.
                if (stateIndex == 1) {
                    val service = owner as com.bitmovin.player.core.livesync.LiveSyncService
                    val scope = target as CoroutineScope
                    // isActive != true is true both for a null job and for one that has finished
                    // or been cancelled. Repeated Playing emissions therefore never launch a
                    // second copy while one is still active.
                    if (service.liveSyncJob?.isActive != true) {
                        service.liveSyncJob = scope.launch(block = k4.l(service, null) as (suspend CoroutineScope.() -> Unit))
                    }
                } else {
                    (owner as com.bitmovin.player.core.livesync.LiveSyncService).liveSyncJob?.cancel(null)
                }

                if (stateIndex == 2) {
                    val service = owner as com.bitmovin.player.core.livesync.LiveSyncService
                    val scope = target as CoroutineScope
                    if (service.bufferJob?.isActive != true) {
                        service.bufferJob = scope.launch(block = k4.n_2(service, null) as (suspend CoroutineScope.() -> Unit))
                    }
                } else {
                    (owner as com.bitmovin.player.core.livesync.LiveSyncService).bufferJob?.cancel(null)
                }
            }

            2 -> {
                val preferences = value as Preferences
                (owner as FlowCollector<Any?>).emit(SettingValue(preferences[SettingKeys.VALUE]))
            }

            3 -> {
                // Forwards only statuses that differ from the stored one.
                val status = value as NotificationStatus?
                if (status != (target as StatusStore).get("NOTIFICATION_STATUS", y.a_2.i0) as NotificationStatus?) {
                    (owner as FlowCollector<Any?>).emit(value)
                }
            }

            4 -> {
                val event = value as FormEvent
                (owner as FlowCollector<Any?>).emit(Pair(event, (target as FormController).state.current()))
            }

            5 -> {
                val formState = value as FormState
                // States that already carry displayReported are ignored. States with no displayed
                // inputs are only logged and wait for a later emission.
                if (!formState.displayReported) {
                    if (formState.displayedInputs.isNotEmpty()) {
                        val formInfo = formState.toFormInfo()
                        val controller = owner as FormController
                        controller.report(FormDisplayEvent(formInfo), controller.layoutState.copy(formInfo))
                        controller.state.update(y.a_2.k0)
                        (target as CoroutineScope).cancel(CancellationException("Successfully reported form display.", null))
                    } else {
                        UALog.v("Skipped form display reporting! No inputs are currently displayed.")
                    }
                }
            }

            6 -> {
                val selection = value as SelectionState
                val model = owner as SelectionModel
                // The model state is updated before the event is reported. The FORM_INPUT event
                // fires only when the target handler list contains a form input handler.
                model.state.update(i0.e_2(6, selection, model))
                if (EventHandlers.hasFormInputHandler(target as List<*>)) {
                    // The selected values are copied into a list before reporting.
                    model.reportEvent(EventType.FORM_INPUT, (selection.selectedValues as Iterable<*>).toList())
                }
            }

            7 -> {
                val input = value as InputState
                val model = owner as InputModel
                model.state.update(i0.e_2(7, input, model))
                if (EventHandlers.hasFormInputHandler(target as List<*>)) {
                    model.reportEvent(EventType.FORM_INPUT, input.value)
                }
            }

            8 -> {
                // Parses each payload's in-app messages and frequency rules, grouped by source.
                val payloads = value as List<Payload>
                // LinkedHashMap keeps the order in which sources first appear. A later payload
                // with the same source replaces the earlier entry but keeps its original position.
                val sources = LinkedHashMap<PayloadSource, SourceData>()
                for (payload in payloads) {
                    val info = payload.info
                    // A payload without info, or whose info has no source, is filed under APP.
                    val source = info?.source ?: PayloadSource.APP
                    val metadata = JsonElement.toJsonValue(
                        com.google.android.gms.internal.measurement.a5_2.d(
                            Pair("com.urbanairship.iaa.REMOTE_DATA_METADATA", ""),
                            Pair("com.urbanairship.iaa.REMOTE_DATA_INFO", info)
                        )
                    )
                    val data = payload.data
                    // A schedule that fails to parse is logged and dropped, and the remaining
                    // schedules of that payload are still kept.
                    val schedules = data.opt("in_app_messages").optArray().mapNotNull { item ->
                        try {
                            ScheduleParser.parse(item)
                        } catch (exception: Exception) {
                            UALog.e(exception, z.q0_2(item, 29))
                            null
                        }
                    }
                    // constraints stays null when the payload has no frequency_constraints field.
                    // A malformed constraint, however, throws JsonException with no catch here,
                    // which aborts the whole emission.
                    val constraints = data.get("frequency_constraints")?.optArray()?.map { item ->
                        val constraint = item.optObject()
                        val rangeValue = constraint.get("range")
                            ?: throw JsonException("Missing required field: 'range'")
                        var range = rangeValue.getLong(0L)
                        val periodName = constraint.opt("period").requireString()
                        // The period string must equal an entry's key exactly, or the constraint
                        // is rejected.
                        val period = LimitPeriod.entries.firstOrNull { it.key == periodName }
                            ?: throw JsonException("Invalid period $periodName")
                        val idValue = constraint.get("id")
                            ?: throw JsonException("Missing required field: 'id'")
                        val id = idValue.optString()
                        // Scales the range by the length of the period.
                        range = when (period.ordinal) {
                            0 -> range
                            1 -> range * 60
                            2 -> range * 60 * 60
                            3 -> range * 60 * 60 * 24
                            4 -> range * 60 * 60 * 24 * 7
                            5 -> range * 60 * 60 * 24 * 30
                            6 -> range * 60 * 60 * 24 * 365
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val boundaryValue = constraint.get("boundary")
                            ?: throw JsonException("Missing required field: 'boundary'")
                        val boundary = boundaryValue.getInt(0)
                        LimitRule(id, range, boundary)
                    }
                    val bundle = MessageBundle(schedules, constraints)
                    // The transform is built from the metadata of this payload, so each source's
                    // schedules are mapped with their own remote data info.
                    val transform = a0.a_2(metadata, 28)
                    val updated = schedules.map { transform.invoke(it) }
                    // Only the transformed schedules are stored. The constraints are carried over
                    // from the first bundle, together with the payload timestamp and info.
                    sources[source] = SourceData(MessageBundle(updated, bundle.constraints), payload.timestamp, payload.info)
                }
                (owner as FlowCollector<Any?>).emit(SourcesUpdate(sources))
            }

            9 -> {
                // Keeps one refresh job running while the flag is set.
                if (value as Boolean) {
                    val jobRef = owner as Ref.ObjectRef<Any?>
                    val controller = target as RefreshController
                    // The new job replaces whatever the ref held. A false value later cancels only
                    // the job the ref currently points to, and does nothing when it is null.
                    jobRef.element = controller.scope.launch(block = am.g_2(controller, null) as (suspend CoroutineScope.() -> Unit))
                } else {
                    ((owner as Ref.ObjectRef<Any?>).element as Job?)?.cancel(null)
                }
            }

            10 -> {
                val channelId = value as String
                val registry = owner as ChannelRegistry
                // The broadcast is sent only when the config enables it, but the listeners below
                // run either way.
                if (registry.configProvider.get().broadcastEnabled) {
                    val intent = Intent("com.urbanairship.CHANNEL_CREATED")
                        .setPackage(UAirship.getPackageName())
                        .addCategory(UAirship.getPackageName())
                        .putExtra("channel_id", channelId)

                    // A failing sendBroadcast is logged and swallowed, so listener notification
                    // still happens.
                    try {
                        (target as Context).sendBroadcast(intent)
                    } catch (exception: Exception) {
                        UALog.e(exception, xk.l.s0)
                    }
                }
                for (listener in registry.listeners) {
                    listener.onChannelCreated(channelId)
                }
            }

            11 -> {
                // target is fixed at construction, so only values differing from that one initial
                // string pass on, not values differing from the previous emission.
                if ((value as String?) != (target as String?)) {
                    (owner as FlowCollector<Any?>).emit(value)
                }
            }

            12 -> {
                val action = value as CenterAction
                UALog.v("< $action")
                val scope = owner as CoroutineScope
                val viewModel = target as CenterViewModel
                // Both coroutines start on the same scope, with no ordering or waiting between
                // them.
                scope.launch(block = rn.h0_2(viewModel, action, null) as (suspend CoroutineScope.() -> Unit))
                scope.launch(block = rn.i0_2(viewModel, action, null) as (suspend CoroutineScope.() -> Unit))
            }

            13 -> {
                val inputs = value as CenterInputs
                val data = inputs.data
                val enabledItems = inputs.enabledItems
                val itemScopes = inputs.itemScopes
                val channels = inputs.channels
                val optedIn = ((target as CenterViewModel).pushRef.value as com.urbanairship.push.PushManager).h().a()
                val conditions = ConditionState(optedIn)
                // The rules are filtered against the opt-in condition first, and only the
                // remaining ones are converted into items.
                val items = CommonUtils.convertRules(CommonUtils.filterRulesByState(data, conditions))
                val display = data.display
                val title = display.name
                val subtitle = display.description
                // Each channel entry becomes a key, with flags derived from its own opt-in state.
                val channelFlags = channels.associateWith { entry ->
                    ChannelFlags(!with(CommonUtils) { entry.isOptedIn() }, !with(CommonUtils) { entry.isOptedIn() })
                }
                val content = CenterContent(
                    data,
                    conditions,
                    items,
                    title,
                    subtitle,
                    enabledItems,
                    itemScopes,
                    channels,
                    channelFlags
                )
                (owner as FlowCollector<Any?>).emit(ContentLoaded(content))
            }

            14 -> {
                // Remembers the latest value before passing it on.
                (owner as Ref.ObjectRef<Any?>).element = value
                (target as FlowCollector<Any?>).emit(value)
            }

            15 -> {
                val update = value as UpdateState?
                val tracker = owner as com.facebook.soloader.q_2
                // The block runs when X is already set or when the update differs from target.
                // Because any element in Z throws first, X becomes true here only when Z is empty.
                if (tracker.X || update != target as UpdateState?) {
                    val iterator = (tracker.Z as List<*>).iterator()
                    if (iterator.hasNext()) {
                        // Any listed element ends in a NullPointerException.
                        requireNotNull(iterator.next())
                        throw NullPointerException()
                    }
                    tracker.X = true
                }
            }

            else -> emitStart((value as Number).toInt())
        }
    }

    // Emits START once, when the first subscriber appears.
    @Suppress("UNCHECKED_CAST")
    suspend fun emitStart(value: Int) {
        // Zero and negative values do nothing. The flag is never reset, so a later drop to zero
        // followed by a rise does not emit START again.
        if (value > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
