// Stand-in for the Airship SDK's preference center view model side (Airship is not served): its inputs, the content it
// shows, the actions it takes and the push manager it reads.
package prefcenter.ui

import com.urbanairship.contacts.ContactChannel
import kotlinx.coroutines.flow.MutableStateFlow
import prefcenter.CenterConfig
import prefcenter.ConditionState

open class CenterAction

data class ChannelFlags(val showPendingButton: Boolean, val showResendButton: Boolean)

data class CenterInputs(
    val data: CenterConfig,
    val enabledItems: Set<String>,
    val itemScopes: Map<String, Set<Any>>,
    val channels: Set<ContactChannel>,
)

data class CenterContent(
    val config: CenterConfig,
    val conditions: ConditionState,
    val items: List<Any>,
    val title: String?,
    val subtitle: String?,
    val enabledItems: Set<String>,
    val itemScopes: Map<String, Set<Any>>,
    val channels: Set<ContactChannel>,
    val channelFlags: Map<ContactChannel, ChannelFlags>,
)

data class ContentLoaded(val content: CenterContent)

class CenterViewModel(val pushRef: MutableStateFlow<Any?>) {
    val handled = mutableListOf<CenterAction>()
    val effects = mutableListOf<CenterAction>()
}
