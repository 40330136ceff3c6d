package com.bitmovin.player.api.offline.options

/** What to do with an offline option. */
enum class OfflineOptionEntryAction { Download, Delete }

/** The download state of an offline option. */
enum class OfflineOptionEntryState { NotDownloaded, Downloading, Downloaded, Deleting, Suspended, Failed }

/** A track or quality that can be downloaded. */
interface OfflineOptionEntry {
    val id: String
    val state: OfflineOptionEntryState
    var action: OfflineOptionEntryAction?
}

/** A video quality that can be downloaded. */
interface VideoOfflineOptionEntry : OfflineOptionEntry

/** The options of a source that can be downloaded. */
interface OfflineContentOptions {
    val videoOptions: List<VideoOfflineOptionEntry>

    /** The thumbnail track's option, null when the source has no thumbnail track. */
    val thumbnailOption: OfflineOptionEntry?
}
