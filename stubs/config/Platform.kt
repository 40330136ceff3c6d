// Stand-in for the Airship preference center's contact platform (Airship is not served): email or SMS, with the texts of
// a pending (unconfirmed) channel.
package config

sealed class Platform(@JvmField val pendingLabel: PendingLabel) {
    fun pending() = pendingLabel

    class PendingLabel(@JvmField val message: String, @JvmField val resendButton: views.ContactChannelItem.Button)
}

class EmailPlatform(pendingLabel: PendingLabel) : Platform(pendingLabel)

class SmsPlatform(pendingLabel: PendingLabel) : Platform(pendingLabel)
