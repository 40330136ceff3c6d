// Stand-in for the Airship SDK's change to a contact channel under the invented name the code calls (inapp.InAppRequest;
// Airship is not served): what the channel becomes.
package inapp

import app.flow.InAppPayload

fun interface InAppRequest {
    fun apply(channel: InAppPayload): Any?
}
