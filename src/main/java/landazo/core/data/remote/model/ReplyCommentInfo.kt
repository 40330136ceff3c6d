/*
 * Carries its six fields across a Parcel by hand rather than with Parcelize, so the write and read
 * sides must stay in step.
 */
package landaZo.core.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/** What a reply screen needs to know of the comment it answers. */
data class ReplyCommentInfo(
    val parentId: String,
    val conversationId: String,
    val commentCreatorName: String,
    val replyMessage: String,
    val replyToId: String?,
    val commentLevel: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel; swapping two writeString
     * calls would silently exchange those fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(parentId)
        out.writeString(conversationId)
        out.writeString(commentCreatorName)
        out.writeString(replyMessage)
        out.writeString(replyToId)
        out.writeInt(commentLevel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyCommentInfo> = object : Parcelable.Creator<ReplyCommentInfo> {
            // The first four strings use !!, so a null there throws NullPointerException; only
            // replyToId may come back null.
            override fun createFromParcel(parcel: Parcel) = ReplyCommentInfo(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<ReplyCommentInfo?> = arrayOfNulls(size)
        }
    }
}
