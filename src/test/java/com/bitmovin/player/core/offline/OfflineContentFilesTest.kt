/*
 * Checks the files an offline content keeps in its content folder, and the download index table
 * named after that folder. DownloadStateHolder is built over the .ctn and .wctn counter files and
 * the state file, and each new holder reads them from disk. The state and counters written through
 * one holder can therefore be read back through another. The second test stores downloads in an
 * SqlEscapingDownloadIndex whose name is the content path, which contains a quote.
 */
package com.bitmovin.player.core.offline

import android.net.Uri
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.media3.exoplayer.offline.DownloadRequest
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.database.BitmovinDatabaseHelper
import com.bitmovin.player.core.download.SqlEscapingDownloadIndex
import com.bitmovin.player.core.download3.DownloadState
import com.bitmovin.player.core.offline2.OfflineContentFiles
import com.bitmovin.player.offline.OfflineContent
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfflineContentFilesTest {
    /**
     * The content id "it's-movie" puts a single quote into the content path used as the index name
     * below.
     */
    private val content = OfflineContent.INSTANCE.create(
        SourceConfig("http://127.0.0.1/movie.mpd", SourceType.Dash),
        Files.createTempDirectory("offline").toString(), "it's-movie", null,
    )
    private val folder = OfflineContentFiles.getContentPath(content)

    /**
     * Each call builds a new holder over the same three files, so any value it reads came from
     * disk.
     */
    private fun holder() = DownloadStateHolder(File(folder, ".ctn"), File(folder, ".wctn"), File(folder, "state"))

    @Test
    fun pausedStateAndCountersAreKeptInTheContentFolder() {
        // The data file sits directly in the content folder.
        assertEquals(File(folder, "data"), OfflineContentFiles.getDataFile(content))
        // The folder must exist before the stores write into it.
        File(folder).mkdirs()
        val first = holder()
        // With no state file yet, the stored state reads as Resumable.
        assertEquals(DownloadState.Resumable, first.settings)
        first.settingsStore.writeState(DownloadState.Suspended)
        first.primaryStore.writeProgress(2)
        first.backupStore.writeProgress(14)
        // A fresh holder reads back the state and both counters written through the first one.
        val second = holder()
        assertEquals(DownloadState.Suspended, second.settings)
        assertEquals(2, second.primaryProgress)
        assertEquals(14, second.secondaryProgress)
        // Zero removes the counter's file; an unknown stored state reads as Suspended.
        second.primaryStore.writeProgress(0)
        // After a zero write, the .ctn file is gone.
        assertFalse(File(folder, ".ctn").exists())
        File(folder, "state").writeBytes(byteArrayOf(0, 3, 'x'.code.toByte(), 'y'.code.toByte(), 'z'.code.toByte()))
        // Reads the state file again through a fresh holder.
        assertEquals(DownloadState.Suspended, holder().settings)
    }

    @Test
    fun downloadIndexIsATableNamedByTheContentPathEvenWithAQuote() {
        // The index is named by folder, which ends in the content id containing a quote.
        val index = SqlEscapingDownloadIndex(BitmovinDatabaseHelper(RuntimeEnvironment.getApplication()), folder)
        val request = DownloadRequest.Builder("video-1", Uri.parse("http://127.0.0.1/video.mp4")).b("video/mp4").build()
        // The same id is put twice. The second put replaces the first, so the stored state is
        // COMPLETED with 10 000 bytes.
        index.putDownload(Download(request, Download.STATE_DOWNLOADING, 0, 40f, 4000))
        index.putDownload(Download(request, Download.STATE_COMPLETED, 0, 100f, 10000))
        val stored = index.getDownload("video-1")
        assertEquals(Download.STATE_COMPLETED, stored.state)
        assertEquals(10000L, stored.progress.bytesDownloaded)
        // A queued download, which the state filter below leaves out.
        index.putDownload(Download(DownloadRequest.Builder("video-2", Uri.parse("http://127.0.0.1/video2.mp4")).build(), Download.STATE_QUEUED, 0, 0f, 0))
        // Only the downloads in the states asked for.
        index.getDownloads(Download.STATE_COMPLETED, Download.STATE_FAILED).use { cursor ->
            assertEquals(true, cursor.moveToPosition(0))
            // The mime type comes back from the stored row.
            assertEquals("video/mp4", cursor.getDownload()!!.request.mimeType)
            assertEquals(false, cursor.moveToPosition(1))
        }
    }
}
