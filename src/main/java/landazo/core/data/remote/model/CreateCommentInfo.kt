/*
 * Carries an optional article title and image URL between Android components as a Parcelable.
 */
package landaZo.core.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class CreateCommentInfo(
    val articleTitle: String? = null,
    val articleImageUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, or the title and image URL would
     * swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(articleTitle)
        out.writeString(articleImageUrl)
    }

    class Creator : Parcelable.Creator<CreateCommentInfo> {
        override fun createFromParcel(parcel: Parcel): CreateCommentInfo {
            return CreateCommentInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreateCommentInfo?> {
            return arrayOfNulls(size = size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCommentInfo> = Creator()
    }
}
