/*
 * Narrows every preference-center change to the subscription lists its own config displays,
 * emitting exactly one filtered copy per upstream value, in order.
 */
package app.transform

import app.settings.ContentChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefcenter.ChannelSubscriptionItem
import prefcenter.CommonSection
import prefcenter.ContactSubscriptionGroupItem
import prefcenter.ContactSubscriptionItem

/** Kind 4: keeps only the subscription lists that the loaded preference center shows. */
class TransformFlow(private val flow: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { value ->
            val change = value as ContentChange
            // Only items inside CommonSection sections count; with no such section both id sets
            // end up empty, so the emitted change keeps no subscriptions.
            val items = change.config.sections.filterIsInstance<CommonSection>().flatMap { it.items }
            val channelIds = items.filterIsInstance<ChannelSubscriptionItem>().map { it.subscriptionId }.toSet()
            val contactIds = items.mapNotNull {
                when (it) {
                    is ContactSubscriptionItem -> it.subscriptionId
                    is ContactSubscriptionGroupItem -> it.subscriptionId
                    else -> null
                }
            }.toSet()
            // Other fields are copied unchanged; e.g. channel {a, b} with only a shown emits {a},
            // and contact keys x, y with only y shown keep just y with its value.
            collector.emit(change.copy(
                channelSubscriptions = change.channelSubscriptions.filter { it in channelIds }.toSet(),
                contactSubscriptions = change.contactSubscriptions.filterKeys { it in contactIds },
            ))
        }
    }
}
