// Stand-in for the Airship preference center's contact management row holder under the invented name the code calls
// (views.ContactManagementViewHolder; Airship is not served): its container of channel rows, the platform labels and
// the listener its rows' clicks go to.
package views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.urbanairship.contacts.ContactChannel
import config.EmailPlatform
import config.Platform
import config.SmsPlatform

class ContactManagementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val container: ViewGroup = itemView as ViewGroup
    @JvmField var listener: ((Int, ContactChannel) -> Unit)? = null

    fun context(): Context = itemView.context

    fun platformLabel(platform: Platform) = when (platform) {
        is EmailPlatform -> "Email"
        is SmsPlatform -> "SMS"
    }

    companion object {
        /** Kotlin's String.format. */
        @JvmField val formatter = Formatter()
    }

    class Formatter {
        fun format(format: String, vararg args: Any?) = String.format(format, *args)
    }
}
