// Stand-in for the Airship preference center's channel row click listener under the invented name the code calls
// (Airship is not served): kind 0 is the delete button, 1 the resend; the click goes to the holder's listener.
package views

import android.view.View
import com.urbanairship.contacts.ContactChannel

class ChannelClickListener(private val holder: ContactManagementViewHolder, private val channel: ContactChannel, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener?.invoke(kind, channel)
    }
}
