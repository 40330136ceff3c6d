package landaZo.core.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/** The comment a report is about: its id and, for a reply, its parent's id. */
data class ReportReasonsInfo(val messageId: String, val parentId: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(parentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportReasonsInfo> = object : Parcelable.Creator<ReportReasonsInfo> {
            override fun createFromParcel(parcel: Parcel) = ReportReasonsInfo(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<ReportReasonsInfo?> = arrayOfNulls(size)
        }
    }
}
