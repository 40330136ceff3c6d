/*
 * Queues subscribe and unsubscribe edits in pendingEdits. applyPending then collapses them into
 * one list and passes it to the channel's update manager. applyPending casts this to
 * MutableStateValue, so a subclass that does not also implement that type fails there with
 * ClassCastException.
 */
package app.sync

import app.components.FeatureFlag
import app.delay.Clock2
import text.StringUtils
import app.delay.TimeFormat
import messages.LogMessages
import com.urbanairship.UALog

/**
 * Collects subscription list edits until they are applied to the channel.
 */
abstract class PendingSubscriptionEdits(val clock: Clock2) {

    val pendingEdits = ArrayList<MuteUserContinuation>()

    fun subscribe(listId: String) {
        // Trimming first means an id made only of spaces is rejected as empty, and stored ids
        // carry no surrounding spaces.
        val id = listId.trim()
        if (StringUtils.isEmpty(id)) {
            UALog.e("The subscription list ID must not be null or empty.")
            return
        }

        val now = System.currentTimeMillis()
        pendingEdits.add(MuteUserContinuation("subscribe", id, TimeFormat.format(now)))
    }

    fun unsubscribe(listId: String) {
        val id = listId.trim()
        if (StringUtils.isEmpty(id)) {
            UALog.e("The subscription list ID must not be null or empty.")
            return
        }

        val now = System.currentTimeMillis()
        pendingEdits.add(MuteUserContinuation("unsubscribe", id, TimeFormat.format(now)))
    }

    fun applyPending() {
        val collapsed = MuteUserContinuation.collapse(pendingEdits)
        val debounceFlows = this as MutableStateValue

        val debounceFlow = debounceFlows.channel
            // When the subscriptions feature is disabled, nothing is sent and only a warning is
            // logged.
            if (!debounceFlow.privacy.isEnabled(FeatureFlag.SUBSCRIPTIONS)) {
                UALog.w(message = LogMessages.subscriptionEditsBlocked)
            } else {
                if (collapsed.isNotEmpty()) {
                    UserMapper.addUpdate(debounceFlow.updateManager, null,null, collapsed, 11)

                    debounceFlow.scheduleUpdate(2)
            }


        }

    }
}
