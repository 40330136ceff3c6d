/*
 * Carries out one bridge call that takes a single optional string, choosing the work by an integer
 * action id: screen tracking, channel tags, contact identity, locale, inbox messages, preference
 * centers or a notification channel check. invoke sends most ids to perform and returns Unit,
 * returns a ResultHolder for the preference center task, and returns a Boolean for every other id.
 * Branches that need the string call requireNotNull, so a null argument throws
 * IllegalArgumentException there before any state is changed.
 */
package airship.bridge

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import channel.ChannelTagEditor
import com.facebook.react.uimanager.d0_2
import com.urbanairship.reactnative.AirshipModule
import core.ResultHolder
import java.util.HashSet
import java.util.Locale
import messages.MessageCenterCore
import preferences.PreferenceCenterTask
import proxy.MessageCenterMessageTask

class ModuleAction(
    val module: AirshipModule,
    val argument: String?,
    @param:ActionId val actionId: Int
) : Function0<Any> {

    /**
     * Fixes the id to SET_LOCALE_OVERRIDE and takes its two arguments in the reverse order of the
     * primary constructor.
     */
    constructor(argument: String?, module: AirshipModule) : this(module, argument, ActionId.SET_LOCALE_OVERRIDE)

    override fun invoke(): Any {
        return when (actionId) {
            ActionId.TRACK_SCREEN,
            ActionId.ADD_CHANNEL_TAG,
            ActionId.REMOVE_CHANNEL_TAG,
            ActionId.IDENTIFY_CONTACT,
            ActionId.SET_LOCALE_OVERRIDE,
            ActionId.MARK_MESSAGE_READ,
            ActionId.MESSAGE_CENTER_TASK,
            ActionId.DELETE_MESSAGE,
            ActionId.DISPLAY_PREFERENCE_CENTER -> {
                perform()
                Unit
            }

            ActionId.PREFERENCE_CENTER_TASK -> {
                val preferenceCenterHolder = module.proxy.preferenceCenter
                val preferenceCenterId = requireNotNull(argument)
                val preferenceCenter = preferenceCenterHolder.provider()
                val result = ResultHolder()
                val task = PreferenceCenterTask(result, preferenceCenter, preferenceCenterId, null)
                d0_2.E(preferenceCenter.scope, null, null, task, 3)
                // The holder returned is the same one handed to PreferenceCenterTask, so the
                // caller reads the task's outcome through it rather than through this return
                // value.
                result
            }

            else -> {
                val pushHolder = module.proxy.push
                val channelId = requireNotNull(argument)
                val manager = pushHolder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel: NotificationChannel? = manager.getNotificationChannel(channelId)
                // A missing channel and a channel at IMPORTANCE_NONE both give false; any other
                // importance gives true.
                notificationChannel != null && notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
            }
        }
    }

    fun perform() {
        when (actionId) {
            // argument may be null here; it is passed to trackScreen without a check.
            ActionId.TRACK_SCREEN -> module.proxy.analytics.provider().trackScreen(argument)

            ActionId.ADD_CHANNEL_TAG -> {
                val channelHolder = module.proxy.channel
                val tag = requireNotNull(argument)
                val editor = ChannelTagEditor(channelHolder.provider())
                // Taking the tag out of tagsToRemove first keeps it from sitting in both sets
                // before apply commits the edit.
                editor.tagsToRemove.remove(tag)
                editor.tagsToAdd.add(tag)
                editor.apply()
            }

            ActionId.REMOVE_CHANNEL_TAG -> {
                val channelHolder = module.proxy.channel
                val tag = requireNotNull(argument)
                val editor = ChannelTagEditor(channelHolder.provider())
                editor.tagsToAdd.remove(tag)
                editor.tagsToRemove.add(tag)
                editor.apply()
            }

            ActionId.IDENTIFY_CONTACT -> {
                val contactHolder = module.proxy.contact
                // A missing or blank named user resets the contact
                if (argument.isNullOrBlank()) contactHolder.provider().reset()
                else contactHolder.provider().identify(argument)
            }

            // Only null or empty clears the override; a whitespace-only string, which
            // IDENTIFY_CONTACT treats as a reset, goes to Locale.forLanguageTag here. For example,
            // "fr-CA" becomes the fr_CA locale.
            ActionId.SET_LOCALE_OVERRIDE ->
                if (argument.isNullOrEmpty()) module.proxy.locale.provider().setLocaleOverride(null)
                else module.proxy.locale.provider().setLocaleOverride(Locale.forLanguageTag(argument))

            ActionId.MARK_MESSAGE_READ -> {
                val messageCenterHolder = module.proxy.messageCenter
                val messageId = requireNotNull(argument)
                // An id with no matching inbox message makes requireNotNull throw
                // IllegalArgumentException.
                val message = requireNotNull(messageCenterHolder.provider().inbox.getMessage(messageId))
                // An already-read message is left alone, so repeating the call does nothing;
                // otherwise the local flag is set first and then the shared inbox is asked to mark
                // only this one id read.
                if (!message.isRead) {
                    message.isRead = true
                    val messageIds = HashSet<String>()
                    messageIds.add(message.messageId)
                    MessageCenterCore.shared().inbox.markMessagesRead(messageIds)
                }
            }

            ActionId.MESSAGE_CENTER_TASK -> {
                val messageCenterHolder = module.proxy.messageCenter
                // argument is handed to MessageCenterMessageTask without a null check.
                d0_2.E(
                    com.bumptech.glide.d.b(),
                    null,
                    null,
                    MessageCenterMessageTask(messageCenterHolder, argument, null),
                    3
                )
            }

            ActionId.DELETE_MESSAGE -> {
                val messageCenterHolder = module.proxy.messageCenter
                val messageId = requireNotNull(argument)
                // As in MARK_MESSAGE_READ, an unknown message id throws before delete is reached.
                val message = requireNotNull(messageCenterHolder.provider().inbox.getMessage(messageId))
                message.delete()
            }

            else -> {
                // Reached for DISPLAY_PREFERENCE_CENTER and for any other id not matched above.
                val preferenceCenterHolder = module.proxy.preferenceCenter
                val preferenceCenterId = requireNotNull(argument)
                preferenceCenterHolder.provider().display(preferenceCenterId)
            }
        }
    }

    /**
     * Marks the Int ids only at compile time; unlisted values are not rejected and end in the else
     * branches.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class ActionId {
        companion object {
            const val TRACK_SCREEN = 0
            const val ADD_CHANNEL_TAG = 1
            const val REMOVE_CHANNEL_TAG = 2
            const val IDENTIFY_CONTACT = 3
            const val SET_LOCALE_OVERRIDE = 4
            const val MARK_MESSAGE_READ = 5
            const val MESSAGE_CENTER_TASK = 6
            const val DELETE_MESSAGE = 7
            const val DISPLAY_PREFERENCE_CENTER = 8
            const val PREFERENCE_CENTER_TASK = 9
        }
    }
}
