package com.bitmovin.player.api.offline

import android.os.Parcelable
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import kotlinx.parcelize.Parcelize

/** A condition the device must meet for downloads to run. */
@Parcelize
enum class DeviceStateRequirement : Parcelable { NetworkConnection, UnmeteredNetwork, Charging, Idle, StorageNotLow }

/** Remaining validity of an offline DRM licence, in seconds. */
data class DrmLicenseInformation(@JvmField val licenseDuration: Long, @JvmField val playbackDuration: Long)

/** Settings of the offline content manager. */
data class OfflineConfig @JvmOverloads constructor(
    @JvmField val requirements: Set<DeviceStateRequirement> = setOf(DeviceStateRequirement.NetworkConnection),
)

/** An error of the offline content manager. */
class OfflineErrorEvent @JvmOverloads constructor(
    @JvmField val code: OfflineErrorCode,
    @JvmField val message: String,
    @JvmField val data: Any? = null,
) : ErrorEvent {
    override fun getCode() = code
    override fun getMessage() = message
    override fun getData() = data
}

/** Gives the cache key under which a downloaded resource is stored. */
fun interface ResourceIdentifierCallback : Parcelable {
    fun resourceIdentifier(uri: String): String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
}

/** Told what the offline content manager does and what goes wrong. */
interface OfflineContentManagerListener {
    fun onError(event: ErrorEvent)

    fun onLicenseUpdated()
}

/** Downloads, updates and deletes the offline copy of one source. */
interface OfflineContentManager : com.bitmovin.player.api.event.EventEmitter<com.bitmovin.player.api.event.OfflineEvent>
