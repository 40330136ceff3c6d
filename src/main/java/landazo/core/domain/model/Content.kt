/*
 * Carries one item of a given ContentType with optional text, link, image and preview fields, and
 * lets Android pass it in a Parcel. Fields are written and read in one fixed order with no names,
 * so writeToParcel and createFromParcel must change together.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

import jo.ConversationEntry

import landaZo.core.domain.appenum.ContentType

data class Content(
    val id: String? = null,
    val userId: String? = null,
    val displayName: String? = null,
    val text: String? = null,
    val type: ContentType,
    val url: String? = null,
    val imageId: String? = null,
    val originalWidth: Int? = null,
    val originalHeight: Int? = null,
    val originalUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val domain: String? = null,
    val indexes: Set<ConversationEntry>? = null,
    val previewUrl: String? = null,
    val previewHeight: Int? = null,
    val previewWidth: Int? = null,
    val thumbnailUrl: String? = null
) : Parcelable {
    /**
     * Strings are written directly because writeString accepts null, so adding or moving a field
     * here needs the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(userId)
            writeString(displayName)
            writeString(text)
            // The enum is stored by its name, so reading it back depends on valueOf finding that
            // same name.
            writeString(type.name)
            writeString(url)
            writeString(imageId)

            // An Int can't be written as null, so a flag goes first: a width of 640 writes 1 then
            // 640, and null writes only 0.
            originalWidth?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            originalHeight?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(originalUrl)
            writeString(title)
            writeString(description)
            writeString(domain)

            // Writes a flag, then the element count, then each entry as a Serializable, in the
            // set's iteration order.
            indexes?.let {
                writeInt(1)

                writeInt(it.size)
                it.forEach { entry -> writeSerializable(entry) }
            } ?: writeInt(0)

            writeString(previewUrl)

            previewHeight?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            previewWidth?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(thumbnailUrl)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content = with(parcel) {
            // Named arguments are evaluated top to bottom, so each read takes the parcel in write
            // order; the type line throws if the string is null or not an enum name.
            Content(
                id = readString(),
                userId = readString(),
                displayName = readString(),
                text = readString(),
                type = ContentType.valueOf(readString()!!),
                url = readString(),
                imageId = readString(),
                originalWidth = if (parcel.readInt() == 0) null else readInt(),
                originalHeight = if (parcel.readInt() == 0) null else readInt(),
                originalUrl = readString(),
                title = readString(),
                description = readString(),
                domain = readString(),
                indexes = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = readInt()
                    // LinkedHashSet keeps the entries in the order they were written, and count
                    // presizes it.
                    LinkedHashSet<ConversationEntry>(count).apply {
                        repeat(count) { add(readSerializable() as ConversationEntry) }
                    }
                },
                previewUrl = readString(),
                previewHeight = if (parcel.readInt() == 0) null else readInt(),
                previewWidth = if (parcel.readInt() == 0) null else readInt(),
                thumbnailUrl = readString()
            )
        }

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }
}
