package landaZo.core.domain.appenum

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.data.remote.model.OWConversationSortOption

/** A filter tab of the conversation screen, or the placeholder shown while tabs load (Parcelable: the screens' Arguments carry tabs). */
sealed class Tab : Parcelable {
    @Parcelize
    object Loading : Tab()

    data class ConversationFilter(
        val id: String,
        val type: FilterTabType,
        val label: String,
        val count: Int,
        val sortOptions: List<OWConversationSortOption>?,
    ) : Tab() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(type.id)
            dest.writeString(label)
            dest.writeInt(count)
            dest.writeStringList(sortOptions?.map { it.name })
        }

        override fun describeContents(): Int = 0

        companion object {
            /** The "all comments" tab, the one in force when no other is chosen. */
            val DEFAULT_TAB = ConversationFilter(FilterTabType.All.id, FilterTabType.All, "All", 0, null)

            @JvmField
            val CREATOR = object : Parcelable.Creator<ConversationFilter> {
                override fun createFromParcel(parcel: Parcel): ConversationFilter =
                    ConversationFilter(parcel.readString()!!, FilterTabType.fromValue(parcel.readString()!!), parcel.readString()!!,
                        parcel.readInt(), parcel.createStringArrayList()?.map { OWConversationSortOption.valueOf(it) })

                override fun newArray(size: Int): Array<ConversationFilter?> = arrayOfNulls(size)
            }
        }
    }
}
