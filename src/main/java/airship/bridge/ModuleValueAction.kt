/*
 * Answers argument-free bridge calls chosen by an integer action id, either by reading a value
 * from the channel, contact, in-app, locale, inbox, privacy or push components or by running an
 * action with no result. Reads from shared stores take the lock the code pairs with each of them:
 * the data store for the in-app display interval, the in-app manager for the paused flag and
 * MessageStore.lock for the cached message count. Collections are wrapped in JsonValue before they
 * are returned, and the permission request returns a ResultHolder that its callback fills.
 */
package airship.bridge

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.facebook.react.uimanager.d0_2
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.reactnative.AirshipModule
import contact.ContactOperation
import core.ResultHolder
import ext.Extensions
import json.JsonValue
import messages.MessageStore
import model.MessageInfo
import model.NotificationStatus
import permission.Permission
import proxy.MessageCenterTask
import proxy.PermissionResultCallback
import util.Utils

class ModuleValueAction(
    val module: AirshipModule,
    @param:ActionId val actionId: Int
) : Function0<Any?> {

    /**
     * The result type depends on the id, so callers must know which id they built; the ids that
     * only cause a side effect return Unit after perform.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            ActionId.ENABLE_CHANNEL_CREATION,
            ActionId.RECORD_CONTACT_OPERATION,
            ActionId.RESET_CONTACT,
            ActionId.CLEAR_LOCALE_OVERRIDE,
            ActionId.MESSAGE_CENTER_TASK -> {
                perform()
                Unit
            }

            ActionId.GET_CHANNEL_ID -> module.proxy.channel.provider().channelId

            ActionId.GET_CHANNEL_TAGS -> JsonValue.wrap(module.proxy.channel.provider().tags)

            ActionId.GET_NAMED_USER_ID -> module.proxy.contact.provider().contactManager.namedUserId()

            ActionId.GET_IN_APP_DISPLAY_INTERVAL -> {
                val settings = module.proxy.inApp.provider().displayCoordinator.settings
                synchronized(settings.dataStore) {
                    // The read happens while holding the data store's monitor; if no interval was
                    // ever stored, the result is 0.
                    settings.dataStore.preferences.getLong("UAInAppMessageManagerDisplayInterval", 0L)
                }
            }

            ActionId.IS_IN_APP_PAUSED -> {
                val inAppManager = module.proxy.inApp.provider()
                synchronized(inAppManager) {
                    // If the paused flag was never stored, the configured pauseByDefault decides
                    // the answer.
                    inAppManager.dataStore.getBoolean(
                        "com.urbanairship.iam.paused",
                        inAppManager.runtimeConfig.configOptions.pauseByDefault
                    )
                }
            }

            ActionId.IS_AIRSHIP_FLYING -> UAirship.w || UAirship.x

            ActionId.GET_LOCALE -> module.proxy.locale.provider().currentLocale.toString()

            // Each inbox message is wrapped in MessageInfo before JSON wrapping; !! throws
            // NullPointerException if the list holds a null element.
            ActionId.GET_MESSAGES -> module.proxy.messageCenter.provider()
                .inbox
                .getMessages(null)
                .map { MessageInfo(it!!) }
                .let { JsonValue.wrap(it) }

            ActionId.GET_MESSAGE_COUNT -> {
                val inbox = module.proxy.messageCenter.provider().inbox
                // Only the size of the cached list is read, under MessageStore.lock, so it counts
                // what is cached at that moment.
                synchronized(MessageStore.lock) { inbox.cachedMessages.size }
            }

            ActionId.GET_ENABLED_FEATURES ->
                JsonValue.wrap(Utils.featureNames(module.proxy.privacyManager.provider().enabledFeatures))

            ActionId.REQUEST_NOTIFICATION_PERMISSION -> {
                val pushHolder = module.proxy.push
                val result = ResultHolder()
                // The holder returned is the one given to PermissionResultCallback, so the
                // permission outcome arrives through it after the request completes.
                pushHolder.permissionsManagerProvider()
                    .requestPermission(Permission.DISPLAY_NOTIFICATIONS, true, PermissionResultCallback(result, 0))
                result
            }

            ActionId.GET_ACTIVE_NOTIFICATIONS -> {
                val manager = module.proxy.push.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Active notifications whose extras lack the push bundle are dropped by
                // mapNotNull; each remaining one becomes a payload built with its id and tag.
                JsonValue.wrap(
                    manager.activeNotifications.mapNotNull { notification ->
                        val id = notification.id
                        val tag = notification.tag
                        notification.notification.extras
                            .extractPushMessage()
                            ?.let { Utils.notificationPayload(it, id, tag) }
                    }
                )
            }

            ActionId.GET_NOTIFICATION_STATUS -> NotificationStatus(module.proxy.push.pushManagerProvider().h())

            ActionId.GET_PUSH_INFO -> module.proxy.push.pushManagerProvider().i()

            else -> module.proxy.push.pushManagerProvider()
                .k
                .b("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false)
        }
    }

    fun perform() {
        when (actionId) {
            ActionId.ENABLE_CHANNEL_CREATION -> {
                val channel = module.proxy.channel.provider()
                // The flag is cleared before the update is dispatched, so only the first call
                // after a delay triggers it and later calls do nothing.
                if (channel.channelCreationDelayed) {
                    channel.channelCreationDelayed = false
                    channel.dispatchUpdate(2)
                }
            }

            ActionId.RECORD_CONTACT_OPERATION -> {
                val contact = module.proxy.contact.provider()
                // When the privacy manager has contacts disabled, the operation is dropped with a
                // debug log instead of being queued.
                if (!Extensions.isContactsEnabled(contact.privacyManager)) {
                    UALog.d { "Contacts are disabled, skipping operation." }
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The operation is stamped with wall-clock milliseconds read at this call.
                    val operation = ContactOperation(currentTimeMillis, true)
                    contact.contactManager.addOperation(operation)
                }
            }

            ActionId.RESET_CONTACT -> module.proxy.contact.provider().reset()

            ActionId.CLEAR_LOCALE_OVERRIDE -> module.proxy.locale.provider().setLocaleOverride(null)

            else -> {
                val messageCenterHolder = module.proxy.messageCenter
                // Reached for MESSAGE_CENTER_TASK and for any other id not matched above.
                d0_2.E(com.bumptech.glide.d.b(), null, null, MessageCenterTask(messageCenterHolder, null), 3)
            }
        }
    }

    /**
     * Extras without a nested bundle under the push key give null, which removes that notification
     * from the GET_ACTIVE_NOTIFICATIONS result.
     */
    private fun Bundle.extractPushMessage(): PushMessage? {
        val pushBundle = getBundle("com.urbanairship.push_bundle") ?: return null
        return PushMessage(pushBundle)
    }

    /**
     * The ids are plain Ints marked only at compile time; values not listed here end in the else
     * branches of invoke and perform.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class ActionId {
        companion object {
            const val ENABLE_CHANNEL_CREATION = 0
            const val GET_CHANNEL_ID = 1
            const val GET_CHANNEL_TAGS = 2
            const val GET_NAMED_USER_ID = 3
            const val RECORD_CONTACT_OPERATION = 4
            const val RESET_CONTACT = 5
            const val GET_IN_APP_DISPLAY_INTERVAL = 6
            const val IS_IN_APP_PAUSED = 7
            const val IS_AIRSHIP_FLYING = 8
            const val CLEAR_LOCALE_OVERRIDE = 9
            const val GET_LOCALE = 10
            const val MESSAGE_CENTER_TASK = 11
            const val GET_MESSAGES = 12
            const val GET_MESSAGE_COUNT = 13
            const val GET_ENABLED_FEATURES = 14
            const val REQUEST_NOTIFICATION_PERMISSION = 15
            const val GET_ACTIVE_NOTIFICATIONS = 16
            const val GET_NOTIFICATION_STATUS = 17
            const val GET_PUSH_INFO = 18
        }
    }
}
