/*
 * Turns a bridge call carrying a ReadableArray into one change or query against the channel, the
 * contact or the privacy manager, chosen by an integer action id. The array is converted by
 * JsonConverter and then either read as a list of operation maps replayed into an editor, or
 * parsed by Utils.parseFeature into features. Each editor branch builds a fresh editor, feeds it
 * every operation in array order and calls apply once, so one call commits as one batch. invoke
 * returns a Boolean for the feature query and Unit, after perform, for every other id.
 */
package airship.bridge

import channel.AttributeEditorImpl
import channel.ChannelSubscriptionListEditor
import channel.ChannelTagEditor
import channel.TagGroupsEditorImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.d0_2
import com.urbanairship.reactnative.AirshipModule
import contact.ContactSubscriptionListEditor
import core.FeatureSet
import ext.Extensions
import model.AttributeOperation
import model.ScopedSubscriptionListOperation
import model.SubscriptionListOperation
import model.TagGroupOperation
import model.TagOperation
import util.Utils

/**
 * actionId is expected to be one of the ActionId constants, but nothing rejects other values; they
 * reach the else branch of invoke and then of perform.
 */
class ArrayModuleAction(
    val module: AirshipModule,
    val array: ReadableArray?,
    @param:ActionId val actionId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Only IS_FEATURE_ENABLED yields a value; every other id runs perform and returns Unit, so
        // callers can treat those results as void.
        return when (actionId) {
            ActionId.IS_FEATURE_ENABLED -> {
                val privacyHolder = module.proxy.privacyManager
                // requireNotNull throws IllegalArgumentException when the bridge sent no array,
                // before the privacy manager is consulted.
                val feature = Utils.parseFeature(JsonConverter.convertArray(requireNotNull(array)))
                privacyHolder.provider().isEnabled(feature)
            }

            else -> {
                perform()
                Unit
            }
        }
    }

    /**
     * Each branch resolves its holder's provider at call time rather than keeping it in a field,
     * so every call works on whatever instance the proxy supplies then.
     */
    fun perform() {
        when (actionId) {
            ActionId.EDIT_CHANNEL_TAG_GROUPS -> {
                val channelHolder = module.proxy.channel
                val operations = JsonConverter.convertArray(array).optList().map { TagGroupOperation(it.optMap()) }
                val channel = channelHolder.provider()
                // Operations are replayed in order, so a later operation on the same tag group can
                // undo an earlier one before the single apply below.
                val editor = TagGroupsEditorImpl(channel, channel.clock, 0)
                for (operation in operations) {
                    d0_2.a(operation, editor)
                }
                editor.apply()
            }

            ActionId.EDIT_CHANNEL_SUBSCRIPTION_LISTS -> {
                val channelHolder = module.proxy.channel
                val operations = JsonConverter.convertArray(array).optList().map { SubscriptionListOperation(it.optMap()) }
                val channel = channelHolder.provider()
                val editor = ChannelSubscriptionListEditor(channel, channel.clock)
                for (operation in operations) {
                    // Ordinal 0 subscribes and 1 unsubscribes; an action with any other ordinal is
                    // skipped without error.
                    when (operation.action.ordinal) {
                        0 -> editor.subscribe(operation.listId)
                        1 -> editor.unsubscribe(operation.listId)
                    }
                }
                editor.apply()
            }

            ActionId.EDIT_CHANNEL_ATTRIBUTES -> {
                val channelHolder = module.proxy.channel
                val operations = JsonConverter.convertArray(array).optList().map { AttributeOperation(it.optMap()) }
                val editor = AttributeEditorImpl(channelHolder.provider(), 0)
                for (operation in operations) {
                    Extensions.applyAttributeOperation(operation, editor)
                }
                editor.apply()
            }

            ActionId.EDIT_CHANNEL_TAGS -> {
                val channelHolder = module.proxy.channel
                val operations = JsonConverter.convertArray(array).optList().map { TagOperation(it.optMap()) }
                val editor = ChannelTagEditor(channelHolder.provider())
                for (operation in operations) {
                    // Each tag is taken out of the opposite set before it is added, so a tag never
                    // sits in both sets; with add ["a"] then remove ["a"], tagsToAdd ends empty
                    // and tagsToRemove holds "a".
                    when (operation.action.ordinal) {
                        0 -> {
                            val tags = operation.tags.toSet()
                            editor.tagsToRemove.removeAll(tags)
                            editor.tagsToAdd.addAll(tags)
                        }

                        1 -> {
                            val tags = operation.tags.toSet()
                            editor.tagsToAdd.removeAll(tags)
                            editor.tagsToRemove.addAll(tags)
                        }
                    }
                }
                editor.apply()
            }

            ActionId.EDIT_CONTACT_TAG_GROUPS -> {
                val contactHolder = module.proxy.contact
                val operations = JsonConverter.convertArray(array).optList().map { TagGroupOperation(it.optMap()) }
                val contact = contactHolder.provider()
                // Same steps as the channel tag group branch, but the editor wraps the contact and
                // is built with 1 where that branch passes 0.
                val editor = TagGroupsEditorImpl(contact, contact.clock, 1)
                for (operation in operations) {
                    d0_2.a(operation, editor)
                }
                editor.apply()
            }

            ActionId.EDIT_CONTACT_SUBSCRIPTION_LISTS -> {
                val contactHolder = module.proxy.contact
                val operations = JsonConverter.convertArray(array).optList().map { ScopedSubscriptionListOperation(it.optMap()) }
                val contact = contactHolder.provider()
                val editor = ContactSubscriptionListEditor(contact, contact.clock)
                for (operation in operations) {
                    // Contact subscriptions carry a scope with each list id, unlike the channel
                    // branch; ordinals other than 0 and 1 are skipped.
                    when (operation.action.ordinal) {
                        0 -> editor.subscribe(operation.listId, operation.scope)
                        1 -> editor.unsubscribe(operation.listId, operation.scope)
                    }
                }
                editor.apply()
            }

            ActionId.EDIT_CONTACT_ATTRIBUTES -> {
                val contactHolder = module.proxy.contact
                val operations = JsonConverter.convertArray(array).optList().map { AttributeOperation(it.optMap()) }
                val editor = AttributeEditorImpl(contactHolder.provider(), 1)
                for (operation in operations) {
                    Extensions.applyAttributeOperation(operation, editor)
                }
                editor.apply()
            }

            ActionId.SET_FEATURES -> {
                val privacyHolder = module.proxy.privacyManager
                val feature = Utils.parseFeature(JsonConverter.convertArray(requireNotNull(array)))
                // The parsed features go to setEnabled as they are, whereas ENABLE_FEATURES below
                // builds on what is already enabled.
                privacyHolder.provider().setEnabled(feature)
            }

            ActionId.ENABLE_FEATURES -> {
                val privacyHolder = module.proxy.privacyManager
                val features = arrayOf(Utils.parseFeature(JsonConverter.convertArray(requireNotNull(array))))
                val privacyManager = privacyHolder.provider()
                // The new value is computed from the currently enabled features plus the parsed
                // ones, instead of replacing them as SET_FEATURES does.
                privacyManager.setEnabledFeatures(
                    privacyManager.enabledFeatures.plus(FeatureSet.combined(features.toList()))
                )
            }

            else -> {
                // Every id not matched above, including any unknown value, disables the parsed
                // features here.
                val privacyHolder = module.proxy.privacyManager
                val feature = Utils.parseFeature(JsonConverter.convertArray(requireNotNull(array)))
                privacyHolder.provider().disable(feature)
            }
        }
    }

    /**
     * SOURCE retention keeps this marker out of compiled output; it only tags the Int constructor
     * parameter, and nothing checks the value at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class ActionId {
        companion object {
            const val EDIT_CHANNEL_TAG_GROUPS = 0
            const val EDIT_CHANNEL_SUBSCRIPTION_LISTS = 1
            const val EDIT_CHANNEL_ATTRIBUTES = 2
            const val EDIT_CHANNEL_TAGS = 3
            const val EDIT_CONTACT_TAG_GROUPS = 4
            const val EDIT_CONTACT_SUBSCRIPTION_LISTS = 5
            const val EDIT_CONTACT_ATTRIBUTES = 6
            const val SET_FEATURES = 7
            const val ENABLE_FEATURES = 8
            const val IS_FEATURE_ENABLED = 9
        }
    }
}
