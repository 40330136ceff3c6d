/*
 * Reads Airship data for the preference center screen. PreferenceCenterRepository fetches a
 * config's JSON by id and parses it into sections, items, display text and conditions.
 * ChannelSettingsRepository reports the notification opt-in as a ConditionState and the channel's
 * subscription list ids, and ContactSubscriptionMapper reports the contact's list ids with their
 * scopes. Both fetches lock the channel or contact object while copying its lists, and wrap any
 * thrown error in a failed Result.
 */
package app.settings

import android.content.Context
import channel.AirshipChannel
import contact.Contact
import json.JsonMap
import json.JsonValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import prefcenter.AlertItem
import prefcenter.CenterConfig
import prefcenter.ChannelSubscriptionItem
import prefcenter.CommonSection
import prefcenter.Condition
import prefcenter.ConditionState
import prefcenter.ContactManagementItem
import prefcenter.ContactSubscriptionGroupItem
import prefcenter.ContactSubscriptionItem
import prefcenter.Display
import prefcenter.Item
import prefcenter.Section
import prefcenter.SectionBreak
import proxy.AirshipProxy

/** Finds a preference center's config among those the Airship SDK holds, read from its JSON. */
class PreferenceCenterRepository(private val proxy: AirshipProxy) {

    suspend fun findPreferenceCenter(id: String): CenterConfig? {
        // No config for the id gives null rather than an error.
        val json = proxy.preferenceCenter.provider().getConfig(id) ?: return null
        return parseConfig(json.optMap())
    }

    /**
     * Sections keep their JSON order; the fourth field is always null here.
     */
    private fun parseConfig(json: JsonMap): CenterConfig = CenterConfig(
        json.opt("id").optString(),
        json.opt("sections").optList().map { parseSection(it.optMap()) },
        parseDisplay(json.opt("display")),
        null,
    )

    /**
     * An empty name or description is stored as null.
     */
    private fun parseDisplay(json: JsonValue): Display =
        Display(json.optMap().opt("name").optString().ifEmpty { null }, json.optMap().opt("description").optString().ifEmpty { null })

    private fun parseConditions(json: JsonMap): List<Condition> = json.opt("conditions").optList().map { condition ->
        // The one condition type: shown only while the channel is (or is not) opted in to notifications.
        val optIn = condition.optMap().opt("when_status").optString() != "opt_out"
        // Example: when_status "opt_in", or any value other than "opt_out", gives a condition true
        // only while notifications are opted in; "opt_out" gives one true only while they are not.
        Condition { state -> state.notificationsOptedIn == optIn }
    }

    private fun parseSection(json: JsonMap): Section {
        val id = json.opt("id").optString()
        // Only "labeled_section_break" makes a break, which keeps just a name; any other type
        // becomes a CommonSection with items.
        return when (json.opt("type").optString()) {
            "labeled_section_break" -> SectionBreak(id, json.opt("display").optMap().opt("name").optString(), parseConditions(json))
            else -> CommonSection(id, json.opt("items").optList().map { parseItem(it.optMap()) }, parseDisplay(json.opt("display")), parseConditions(json))
        }
    }

    private fun parseItem(json: JsonMap): Item {
        val id = json.opt("id").optString()
        val conditions = parseConditions(json)
        val listId = json.opt("subscription_id").optString()
        // An unknown or missing type becomes a channel subscription item; alert and contact
        // management items carry no list id.
        return when (json.opt("type").optString()) {
            "contact_subscription" -> ContactSubscriptionItem(id, listId, conditions)
            "contact_subscription_group" -> ContactSubscriptionGroupItem(id, listId, conditions)
            "alert" -> AlertItem(id, conditions)
            "contact_management" -> ContactManagementItem(id, conditions)
            else -> ChannelSubscriptionItem(id, listId, conditions)
        }
    }
}

/** The channel's side: its subscription lists and the conditions (notification opt-in) the sections depend on. */
class ChannelSettingsRepository(private val context: Context, private val proxy: AirshipProxy) {
    private val channel: AirshipChannel get() = proxy.channel.provider()

    /**
     * Seeded with the opt-in as read when the repository is built.
     */
    val changes: MutableStateFlow<ConditionState> = MutableStateFlow(current())

    fun current(): ConditionState = ConditionState(proxy.push.pushManagerProvider().h().userNotificationsEnabled)

    /**
     * Copies the list ids while holding the channel's lock, so the returned set is the caller's
     * own.
     */
    suspend fun fetchResult(): Result<Set<String>> = runCatching { synchronized(channel) { channel.subscriptionLists.toSet() } }
}

/** The contact's side: its subscription lists with their scopes. */
class ContactSubscriptionMapper(private val proxy: AirshipProxy) {
    private val contact: Contact get() = proxy.contact.provider()

    /**
     * Each list's scopes are copied into a set, so duplicates collapse.
     */
    suspend fun fetch(): Result<Map<String, Set<String>>> =
        runCatching { synchronized(contact) { contact.subscriptionLists.mapValues { it.value.toSet() } } }
}
