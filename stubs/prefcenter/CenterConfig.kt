// Stand-in for the Airship SDK's preference center config, sections, items and conditions (Airship is not served) under the names the code calls; Section, Item and Condition are the sealed bases the code matches on.
package prefcenter

data class CenterConfig(val id: String, val sections: List<Section>, val display: Display, val options: Any?)

data class Display(val name: String?, val description: String?)

/** The state conditions are checked against: whether the channel is opted in to notifications. */
data class ConditionState(val notificationsOptedIn: Boolean)

fun interface Condition {
    fun evaluate(state: ConditionState): Boolean
}

sealed class Section {
    abstract val id: String
    abstract val conditions: List<Condition>
}

data class CommonSection(
    override val id: String,
    val items: List<Item>,
    val display: Display,
    override val conditions: List<Condition>,
) : Section()

data class SectionBreak(override val id: String, val label: String?, override val conditions: List<Condition>) : Section()

sealed class Item {
    abstract val id: String
    abstract val conditions: List<Condition>
}

data class ChannelSubscriptionItem(override val id: String, val subscriptionId: String, override val conditions: List<Condition>) : Item()

data class ContactSubscriptionItem(override val id: String, val subscriptionId: String, override val conditions: List<Condition>) : Item()

data class ContactSubscriptionGroupItem(override val id: String, val subscriptionId: String, override val conditions: List<Condition>) : Item()

data class AlertItem(override val id: String, override val conditions: List<Condition>) : Item()

data class ContactManagementItem(override val id: String, override val conditions: List<Condition>) : Item()
