// Stand-in for the Airship SDK's preference center list view holders (Airship is not served) under the names the merged
// click class calls: the switch rows (their switch) and the clickable rows (their click callback, given the position).
package prefcenter

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class SwitchItemViewHolder(itemView: View, val switchView: SwitchCompat) : RecyclerView.ViewHolder(itemView)

class SubscriptionSwitchViewHolder(itemView: View, val switchView: SwitchCompat) : RecyclerView.ViewHolder(itemView)

class ClickableItemViewHolder(itemView: View, val onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView)
