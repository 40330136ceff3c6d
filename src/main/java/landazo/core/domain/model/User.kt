/*
 * Models a user account with its identity, role flags, online and mute state, token expiry and
 * optional SSO data. The class writes itself to a Parcel by hand and is rebuilt by the nested
 * Creator, which is exposed as CREATOR, so writeToParcel and createFromParcel must keep the same
 * field order. Equality and hashing depend only on id, while equalsContent compares the other
 * fields.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class User(
    val displayName : String?,
    val id : String?,
    val imageId : String?,
    val isAdmin : Boolean,
    val isJournalist : Boolean,
    val isModerator : Boolean,
    val isCommunityModerator : Boolean,
    val isSuperAdmin : Boolean,
    val registered : Boolean,
    val userName : String?,
    var online:Boolean,
    val tokenExpiration: Long?,
    val ssoData: SSOData? = null,
    var ssoPrimaryKey: String? = null,
    var isMuted: Boolean = false
) : Parcelable {
    /**
     * Computed once at construction, this is true when any of the five role flags is set;
     * registered does not count.
     */
    val isStaff = isSuperAdmin || isAdmin || isJournalist || isModerator || isCommunityModerator

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(id)
        parcel.writeString(imageId)
        // Booleans go into the parcel as 1 or 0 ints, and Creator turns them back with != 0 in
        // this same position order.
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeInt(if (isJournalist) 1 else 0)
        parcel.writeInt(if (isModerator) 1 else 0)
        parcel.writeInt(if (isCommunityModerator) 1 else 0)
        parcel.writeInt(if (isSuperAdmin) 1 else 0)
        parcel.writeInt(if (registered) 1 else 0)
        parcel.writeString(userName)
        parcel.writeInt(if (online) 1 else 0)
        // Nullable values are preceded by a presence flag
        val tokenExpiration = this.tokenExpiration
        // Creator reads this int first and only then calls readLong, so the flag and the value
        // must stay together and in this order.
        if (tokenExpiration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tokenExpiration)
        }
        val ssoData = this.ssoData
        if (ssoData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // SSOData is written inline without a class name, and Creator reads it back through
            // parcelableCreator<SSOData>().
            ssoData.writeToParcel(parcel, flags)
        }
        // writeString accepts null by itself, so the nullable ssoPrimaryKey needs no presence
        // flag.
        parcel.writeString(ssoPrimaryKey)
        parcel.writeInt(if (isMuted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Two users with the same id are equal even if every other field differs, and two users with
     * null ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User

        return id == other.id
    }
    /**
     * Compares every field except id, so it can tell whether a user who is equal by id has
     * changed; a null argument gives false.
     */
    fun equalsContent(user: User?): Boolean {
        return if (user == null) {
            false
        }else(
                displayName == user.displayName &&
                imageId == user.imageId &&
                isAdmin == user.isAdmin &&
                isJournalist == user.isJournalist &&
                isModerator == user.isModerator &&
                isCommunityModerator == user.isCommunityModerator &&
                isSuperAdmin == user.isSuperAdmin &&
                registered == user.registered &&
                userName == user.userName &&
                online == user.online &&
                tokenExpiration == user.tokenExpiration &&
                ssoData == user.ssoData &&
                isMuted == user.isMuted &&
                ssoPrimaryKey == user.ssoPrimaryKey
                )
    }

    /**
     * The expiry is treated as seconds and scaled to milliseconds, so 100 becomes 100000 ms. A
     * missing expiry, or one exactly equal to the current time, counts as expired.
     */
    fun expired(): Boolean {
        return this.tokenExpiration?.let {
            it * 1000 <= System.currentTimeMillis()
        } ?: true
    }

    /**
     * Matches equals by hashing only id, and a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The arguments follow constructor order and read the parcel in exactly the order
            // writeToParcel wrote it, and each presence flag of 0 yields null.
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcelableCreator<SSOData>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is how Android finds the creator of a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
