// Stand-in for the Airship SDK's preference center list rows (Airship is not served) under the names the code calls: one row per section header, section break or item.
package prefcenterui

import prefcenter.AlertItem
import prefcenter.ChannelSubscriptionItem
import prefcenter.CommonSection
import prefcenter.ContactManagementItem
import prefcenter.ContactSubscriptionGroupItem
import prefcenter.ContactSubscriptionItem
import prefcenter.SectionBreak

data class SectionRow(val section: CommonSection)

data class SectionBreakRow(val section: SectionBreak)

data class ChannelSubscriptionRow(val item: ChannelSubscriptionItem)

data class ContactSubscriptionRow(val item: ContactSubscriptionItem)

data class ContactSubscriptionGroupRow(val item: ContactSubscriptionGroupItem)

data class AlertRow(val item: AlertItem)

data class ContactManagementRow(val item: ContactManagementItem)
