package app.flow

/** A contact channel (an address registered to the contact) as the preference center shows it. */
data class InAppPayload(val id: String, val address: String)
