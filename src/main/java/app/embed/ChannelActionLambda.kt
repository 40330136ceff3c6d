/*
 * Runs one of several two-argument actions picked by kind: kinds 0 to 3 each select one branch,
 * and any other value runs the last branch. The branches queue an embedded-view display request,
 * refresh a schedule's stored state, build a prepared schedule, inflate a contact-channel row, and
 * attach an uploaded image to a comment draft. Each branch reads the per-call values p1 and p2
 * together with the captured first and second, casting each to the type that branch expects. The
 * branches share no state with each other, except that kind 0 writes to the registry's pending
 * map.
 */
package app.embed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import automation.PreparedSchedule
import automation.ScheduleData
import automation.ScheduleInfo
import automation.ScheduleItemData
import automation.ScheduleState
import app.events2.TaskProvider as IndexedCallback
import com.cellit.cellitnews.wrgb.R
import com.urbanairship.UALog
import comment.creation.CreateCommentViewModel as CommentCreationViewModel
import config.EmailPlatform
import config.SmsPlatform
import com.urbanairship.contacts.ContactChannel
import adapters.DisplayArguments as DisplayArgs
import extras.Extras as DisplayExtras
import app.content.ContentFilters
import handlers.ExecutionHandler
import helpers.CommonFunctions
import kotlin.jvm.internal.Lambda
import lists.ListBuilders
import lists.ListEdits
import logging.LogMessage
import messages.LogMessages
import registry.EmbeddedViewRegistry
import schedules.Schedule
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import state.ChannelState
import textsupport.MapUtils
import views.ChannelClickListener
import views.ContactChannelItem
import views.ContactManagementViewHolder

/**
 * first and second are captured once when the object is made, while p1 and p2 arrive with each
 * call; pairing a kind with values of the wrong types fails with ClassCastException only when
 * invoke runs.
 */
public final class ChannelActionLambda(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Several unrelated two-argument actions share this class; kind selects which one runs.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as Context
                val args = p2 as DisplayArgs
                first as EmbeddedViewRegistry
                val extras = second as DisplayExtras
                val request = args.request
                val presentation = request.presentation as? EmbeddedPresentation
                // A request with no embedded presentation or no embedded id falls through to the
                // error log below and returns Unit with nothing queued.
                if (presentation != null) {
                    val embeddedId = presentation.embeddedId
                    if (embeddedId != null) {
                        val instanceId = androidx.emoji2.text.flatbuffer.a_2.o("toString(...)")
                        val requestCallback = IndexedCallback(request, 15)
                        val argsCallback = IndexedCallback(args, 16)
                        // pending is keyed by embedded id; an absent or empty entry is replaced by
                        // a one-element list, otherwise the new request is combined with the list
                        // already stored.
                        val pending = EmbeddedViewRegistry.pending
                        val existing = pending[embeddedId]
                        val displayRequest =
                            EmbeddedDisplayRequest(embeddedId, instanceId, extras, requestCallback, argsCallback)
                        // Queue the request under its embedded id, then publish a copy of all pending requests.
                        if (existing.isNullOrEmpty()) {
                            pending[embeddedId] = CommonFunctions.singletonList(displayRequest)
                        } else {
                            pending[embeddedId] = ListBuilders.withElement(displayRequest, existing)
                        }
                        UALog.v(null, LogMessage(embeddedId, 16))
                        EmbeddedViewRegistry.updates.publish(MapUtils.toMutableMap(pending))
                        return Unit
                    }
                }
                UALog.e(null, LogMessages.missingEmbeddedId)
                Unit
            }
            1 -> {
                val identifier = p1 as String
                var data = p2 as ScheduleData?
                val schedule = requireNotNull((first as Map<*, *>)[identifier]) as Schedule
                val now = System.currentTimeMillis()
                // With no stored data, a new record starts in the IDLE state stamped with the
                // current time; existing data keeps its state and only takes the latest schedule.
                if (data == null) {
                    data = ScheduleData(
                        schedule, ScheduleState.IDLE, now, 0, null, null,
                        androidx.emoji2.text.flatbuffer.a_2.o("toString(...)"),
                    )
                } else {
                    data.schedule = schedule
                }
                val checkTime = System.currentTimeMillis()
                // For example, a FINISHED record still under its limit and not expired goes back
                // to idle, while an IDLE record past expiry is marked finished, whatever state it
                // was in.
                if (!data.isOverLimit() && !data.isExpired(checkTime)) {
                    if (data.isInState(CommonFunctions.singletonList(ScheduleState.FINISHED))) {
                        data.markIdle(checkTime)
                    }
                } else {
                    data.markFinished(checkTime)
                }
                data
            }
            2 -> {
                val info = p1 as ScheduleInfo
                val data = p2 as ScheduleItemData
                val handler = second as ExecutionHandler
                PreparedSchedule(info, data, handler)
            }
            3 -> {
                val channel = p1 as ContactChannel
                val state = p2 as ChannelState
                val holder = first as ContactManagementViewHolder
                val context = holder.itemView.context
                val item = (second as ContactChannelItem).item
                // Because attachToRoot is false, the row only takes the container's layout params
                // and is not added to it; the inflated view is the result of this branch.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.ua_item_contact_management_list_item, holder.container, false)
                val infoView: View = view.findViewById<ViewGroup>(R.id.ua_optin_list_item_info)!!
                val iconView = view.findViewById<ImageView>(R.id.ua_optin_list_item_icon)!!
                val textView = view.findViewById<TextView>(R.id.ua_optin_list_item_text)!!
                val deleteButton: View = view.findViewById<ImageView>(R.id.ua_optin_list_item_delete)!!
                val pendingView = view.findViewById<TextView>(R.id.ua_optin_list_item_pending)!!
                val resendView = view.findViewById<TextView>(R.id.ua_optin_list_item_resend)!!
                // The when covers the two platform types, so email channels get the email icon and
                // SMS channels the phone icon.
                iconView.setImageResource(
                    when (item.platform) {
                        is EmailPlatform -> R.drawable.ua_ic_preference_center_email
                        is SmsPlatform -> R.drawable.ua_ic_preference_center_phone
                    }
                )
                textView.text = channel.displayAddress()
                deleteButton.setOnClickListener(ChannelClickListener(holder, channel, 0))
                val removePrompt = item.removePrompt
                val deleteText = removePrompt.button.text
                if (deleteText != null) {
                    deleteButton.contentDescription = deleteText
                }
                val platform = item.platform
                val pending = platform.pending()
                pendingView.isVisible = if (state.showPending) {
                    pendingView.text = pending.message
                    true
                } else {
                    false
                }
                // The info area gets the resend click listener only while the resend option is
                // shown; when it is hidden, no listener is set here.
                resendView.isVisible = if (state.showResend) {
                    infoView.setOnClickListener(ChannelClickListener(holder, channel, 1))
                    resendView.text = pending.resendButton.text
                    true
                } else {
                    false
                }

                // Accessibility description and click action for the channel row.
                val address = channel.displayAddress()
                // Opt-in status controls both the spoken description and the click action: a
                // channel that is not opted in gets the pending string appended.
                val isOptedIn = CommonFunctions.isOptedIn(channel)
                val infoDescription = StringBuilder()
                infoDescription.append(holder.platformLabel(platform))
                infoDescription.append(" ")
                val redactedFormat = holder.context()
                    .getString(R.string.ua_preference_center_contact_management_redacted_description)
                infoDescription.append(ContactManagementViewHolder.formatter.format(redactedFormat, address))
                val pendingDescription = if (!isOptedIn) {
                    holder.context().getString(R.string.ua_preference_center_contact_management_pending)
                } else {
                    null
                }
                if (pendingDescription != null) {
                    infoDescription.append(" ")
                    infoDescription.append(pendingDescription)
                }
                // The resend label prefers the button's content description and falls back to its
                // text; once the channel is opted in, the label is dropped and the default click
                // action is left unchanged.
                var actionLabel: String? = platform.pending().resendButton.contentDescription
                if (actionLabel == null) {
                    actionLabel = platform.pending().resendButton.text
                }
                if (isOptedIn) {
                    actionLabel = null
                }
                // For example, a row that is not opted in reads as the platform label, a space,
                // the formatted redacted address, a space and the pending string.
                infoView.contentDescription = infoDescription.toString()
                if (actionLabel != null) {
                    ViewCompat.replaceAccessibilityAction(
                        infoView,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, actionLabel, null,
                    )
                }

                // Accessibility description and click action for the delete button.
                val deleteAddress = channel.displayAddress()
                val deleteDescription = StringBuilder().append(holder.platformLabel(platform)).append(" ")
                val deleteFormat = holder.context()
                    .getString(R.string.ua_preference_center_contact_management_redacted_description)
                deleteDescription.append(ContactManagementViewHolder.formatter.format(deleteFormat, deleteAddress))
                // The remove prompt's button text names the delete action, falling back to the
                // generic delete string when it is null.
                val deleteLabel = removePrompt.button.text ?: holder.context().getString(R.string.ua_delete)
                // This description, made of the platform label and the redacted address, replaces
                // the one set from the button text earlier.
                deleteButton.contentDescription = deleteDescription.toString()
                ViewCompat.replaceAccessibilityAction(
                    deleteButton,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, deleteLabel, null,
                )
                view
            }
            else -> {
                // p1 and p2 carry the image's width and height as numbers, converted to Int.
                val width = (p1 as Number).toInt()
                val height = (p2 as Number).toInt()
                val viewModel = first as CommentCreationViewModel
                // Nothing changes unless an upload is pending and its id equals second, so a
                // completion for any other image is ignored.
                if (viewModel.imagePending.value == true) {
                    val pendingId = viewModel.uploadingImageId
                    val imageId = second as String
                    if (pendingId == imageId) {
                        // Entries matched by replacedContent are removed before the new IMAGE
                        // content with this id and size is added.
                        ListEdits.removeWhere(viewModel.thirdPartyContentViewList, ContentFilters.replacedContent)
                        viewModel.thirdPartyContentViewList.add(
                            Content(null, null, null, null, ContentType.IMAGE, null, imageId, width, height)
                        )
                        viewModel.refreshContent()
                        // postValue delivers the cleared flag on the main thread later, so
                        // imagePending can still read true until that runs.
                        viewModel.imagePending.postValue(false)
                    }
                }
                Unit
            }
        }
    }
}
