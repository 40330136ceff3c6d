// Stand-in for Play services' merged safe-parcel creator under the invented name the code calls (creator.ParcelableCreator,
// kind 26 = SessionRequestParams; Play services is not served). Its reader is Play services' own: not served, so reading fails.
package creator

import android.os.Parcel
import android.os.Parcelable

class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T =
        throw UnsupportedOperationException("Play services' safe-parcel reader (kind $kind) is not served")

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<Any>(size) as Array<T>
}
