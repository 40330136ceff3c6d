/*
 * Holds a mentioned user with four non-null strings and an online flag. It is parcelled by hand in
 * field order and rebuilt by the nested Creator. Equality and hashing cover all five fields.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UserMention(
    val id: String,
    val displayName: String,
    val userName: String,
    val imageId: String,
    val isOnline: Boolean,
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(userName)
        parcel.writeString(imageId)
        parcel.writeInt(if (isOnline) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Unlike User, every field is compared here, so a mention whose online state changes is no
        // longer equal.
        if (other !is UserMention) return false

        if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (userName != other.userName) return false
        if (imageId != other.imageId) return false
        if (isOnline != other.isOnline) return false

        return true
    }
    override fun hashCode(): Int {
        // Combines the fields with multiplier 31, and the online flag adds 1 or 0, which keeps the
        // hash consistent with equals.
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + if (isOnline) 1 else 0
        return result
    }

    class Creator : Parcelable.Creator<UserMention> {
        override fun createFromParcel(parcel: Parcel): UserMention {
            return UserMention(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserMention?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMention> = Creator()
    }
}
