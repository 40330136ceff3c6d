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
    /** How many downloads run at once. */
    @JvmField val maxSimultaneousDownloads: Int = 3,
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

    /** The source's offline options and their states: once the source is prepared and whenever a state changes. */
    fun onOptionsAvailable(options: com.bitmovin.player.api.offline.options.OfflineContentOptions)

    /** The download progress in percent. */
    fun onProgress(progress: Float)

    /** Every queued download has completed (the options' states, null if the source is not prepared). */
    fun onCompleted(options: com.bitmovin.player.api.offline.options.OfflineContentOptions?)

    /** A pause of the downloads took effect. */
    fun onSuspended()

    /** A resume of the downloads took effect. */
    fun onResumed()
}

/** Downloads, updates and deletes the offline copy of one source. */
interface OfflineContentManager : com.bitmovin.player.api.event.EventEmitter<com.bitmovin.player.api.event.OfflineEvent> {
    /** Downloads what the options' entries ask for (action Download) and deletes what they mark (action Delete). */
    @Throws(com.bitmovin.player.api.deficiency.exception.NoConnectionException::class)
    fun download(options: com.bitmovin.player.api.offline.options.OfflineContentOptions)

    /** Pauses the content's downloads. */
    fun pause()

    /** Resumes the content's downloads. */
    fun resume()

    /** Removes every download of the content. */
    fun deleteAll()

    /** Releases the stored DRM licence of the content, if one is stored. */
    fun releaseLicense()

    /** The source to play the downloaded content from. */
    fun getOfflineSourceConfig(): OfflineSourceConfig

    /** Stops downloading for this manager and frees it; later calls throw. */
    fun release()

    companion object {
        /**
         * The offline content manager of one source, its files in location/id.
         */
        @JvmStatic
        fun getOfflineContentManager(
            sourceConfig: com.bitmovin.player.api.source.SourceConfig,
            location: String,
            id: String,
            listener: OfflineContentManagerListener,
            context: android.content.Context,
        ): OfflineContentManager = com.bitmovin.player.core.offline4.OfflineContentManagerFactory.create(sourceConfig, location, id, listener, context)
    }
}
