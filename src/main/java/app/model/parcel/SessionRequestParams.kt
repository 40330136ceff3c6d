/*
 * Holds a request's settings as read-only properties and makes them parcelable, with value
 * equality and hashing. Nullable bundle and list arguments are swapped for empty ones at
 * construction, so extras, extrasSecondary and entries are never null. Equality and hashing cover
 * every field except clientInfo. writeToParcel writes all 26 fields under numbered ids.
 */
package app.model.parcel

import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.b6_2
import creator.ParcelableCreator
import kotlin.jvm.internal.i_2
import safeparcel.Action as BaseSafeParcelable

class SessionRequestParams(
    val version: Int,
    val timeoutMillis: Long,
    bundle: Bundle?,
    val priority: Int,
    val items: List<*>?,
    val flagEnabled: Boolean,
    val category: Int,
    val flagVisible: Boolean,
    val token: String?,
    val sourceInfo: DrmConfigSerializer?,
    val location: Location?,
    val label: String?,
    secondaryBundle: Bundle?,
    val options: Bundle?,
    val tags: List<String>?,
    val userId: String?,
    val sessionName: String?,
    val flagSecure: Boolean,
    val clientInfo: ClientInfo?,
    val maxCount: Int,
    val deviceName: String?,
    entryList: List<*>?,
    val retryCount: Int,
    val appId: String?,
    val sdkVersion: Int,
    val createdAt: Long
) : BaseSafeParcelable() {
    /**
     * Null bundles become fresh empty Bundles, so the comparisons and parcel writes below never
     * see null here; options is left nullable.
     */
    val extras: Bundle = bundle ?: Bundle()
    val extrasSecondary: Bundle = secondaryBundle ?: Bundle()
    /**
     * A null entry list becomes an empty mutable list, so entries == other.entries treats a null
     * and an empty input alike.
     */
    val entries: List<*> = entryList ?: mutableListOf<Any?>()

    /**
     * Bundle keeps Object's identity equals, so the three Bundle fields go through i_2.R instead
     * of ==. clientInfo is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SessionRequestParams) {
            return false
        }
        return version == other.version &&
                timeoutMillis == other.timeoutMillis &&
                i_2.R(extras, other.extras) &&
                priority == other.priority &&
                items == other.items &&
                flagEnabled == other.flagEnabled &&
                category == other.category &&
                flagVisible == other.flagVisible &&
                token == other.token &&
                sourceInfo == other.sourceInfo &&
                location == other.location &&
                label == other.label &&
                i_2.R(extrasSecondary, other.extrasSecondary) &&
                i_2.R(options, other.options) &&
                tags == other.tags &&
                userId == other.userId &&
                sessionName == other.sessionName &&
                flagSecure == other.flagSecure &&
                maxCount == other.maxCount &&
                deviceName == other.deviceName &&
                entries == other.entries &&
                retryCount == other.retryCount &&
                appId == other.appId &&
                sdkVersion == other.sdkVersion &&
                createdAt == other.createdAt
    }

    /**
     * Hashes the same 25 fields that equals compares by boxing them into an array and taking
     * contentHashCode, so a field added to equals belongs here too.
     */
    override fun hashCode(): Int {
        return arrayOf(
            version,
            timeoutMillis,
            extras,
            priority,
            items,
            flagEnabled,
            category,
            flagVisible,
            token,
            sourceInfo,
            location,
            label,
            extrasSecondary,
            options,
            tags,
            userId,
            sessionName,
            flagSecure,
            maxCount,
            deviceName,
            entries,
            retryCount,
            appId,
            sdkVersion,
            createdAt
        ).contentHashCode()
    }

    /**
     * The value returned by d0 must reach the closing n0 call after the last field, so new fields
     * go between them. Each new field needs an id not already used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val d0 = b6_2.d0(parcel, 20293)
        b6_2.R(parcel, 1, version)
        b6_2.U(parcel, 2, timeoutMillis)
        b6_2.K(parcel, 3, extras)
        b6_2.R(parcel, 4, priority)
        b6_2.Z(parcel, 5, items)
        b6_2.J(parcel, 6, flagEnabled)
        b6_2.R(parcel, 7, category)
        b6_2.J(parcel, 8, flagVisible)
        b6_2.X(parcel, 9, token)
        // Only the Parcelable-typed fields receive the incoming flags.
        b6_2.W(parcel, 10, sourceInfo, flags)
        b6_2.W(parcel, 11, location, flags)
        b6_2.X(parcel, 12, label)
        b6_2.K(parcel, 13, extrasSecondary)
        b6_2.K(parcel, 14, options)
        b6_2.Z(parcel, 15, tags)
        b6_2.X(parcel, 16, userId)
        b6_2.X(parcel, 17, sessionName)
        b6_2.J(parcel, 18, flagSecure)
        b6_2.W(parcel, 19, clientInfo, flags)
        b6_2.R(parcel, 20, maxCount)
        b6_2.X(parcel, 21, deviceName)
        b6_2.Z(parcel, 22, entries)
        b6_2.R(parcel, 23, retryCount)
        b6_2.X(parcel, 24, appId)
        b6_2.R(parcel, 25, sdkVersion)
        b6_2.U(parcel, 26, createdAt)
        b6_2.n0(parcel, d0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionRequestParams> = ParcelableCreator(26)
    }
}
