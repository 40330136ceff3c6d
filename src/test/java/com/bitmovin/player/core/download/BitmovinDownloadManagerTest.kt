/*
 * Checks that a download manager's suspended state outlives the manager itself and that resuming
 * lets a queued download finish. manager() sets the static providers, builds a manager over the
 * shared temporary folder and has its listener append 'resumed' or 'suspended' to events, so both
 * managers in the test write into one list. waitFor runs the main looper until a condition holds,
 * and the assertions read the state and progress files that the managers leave in the folder.
 */
package com.bitmovin.player.core.download

import android.content.Context
import android.net.Uri
import android.os.Looper
import com.bitmovin.media3.datasource.FileDataSource
import com.bitmovin.media3.datasource.cache.CacheDataSource
import com.bitmovin.media3.exoplayer.offline.DefaultDownloaderFactory
import com.bitmovin.media3.exoplayer.offline.DownloadRequest
import com.bitmovin.media3.exoplayer.scheduler.Requirements
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher
import com.bitmovin.player.core.database.BitmovinDatabaseHelper
import com.bitmovin.player.core.download3.DownloadProgressStore
import com.bitmovin.player.core.download3.DownloadState
import com.bitmovin.player.core.download3.DownloadStateStore
import com.bitmovin.player.core.offline.ReadinessCheck
import com.bitmovin.player.core.offline.RequirementsManager
import com.bitmovin.player.core.offline3.DownloadProgressReporter
import app.media.DownloadRequirementsListener
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BitmovinDownloadManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val folder = Files.createTempDirectory("content").toFile()
    private val events = mutableListOf<String>()

    private fun manager(): BitmovinDownloadManager {
        // The providers are static and are reset on each call, so every manager here gets a
        // readiness check that always passes and Requirements(0), which sets no requirement flags.
        BitmovinDownloadManager.licenseProvider = ReadinessCheck { true }
        BitmovinDownloadManager.requirementsProvider = object : RequirementsManager {
            override fun createWatcher(context: Context, manager: DownloadRequirementsListener) = RequirementsWatcher(context, manager, requirements)
            override fun getRequirements() = Requirements(0)
            override fun schedule(requirements: Requirements, context: Context) {}
        }
        // The executor runs each download task directly on the thread that hands it over.
        val factory = DefaultDownloaderFactory(CacheDataSource.Factory().apply { f = FileDataSource.Factory() }) { it.run() }
        // The index, both progress files and the state file all sit in the temporary folder, which
        // is why a second manager sees what the first one stored.
        return BitmovinDownloadManager(
            context, SqlEscapingDownloadIndex(BitmovinDatabaseHelper(context), folder.path), factory,
            File(folder, ".ctn"), File(folder, ".wctn"), File(folder, "state"),
        ).also { m ->
            m.listeners.add(object : ManagerStateListener {
                override fun onIdle() { events += "resumed" }
                override fun onSuspended() { events += "suspended" }
            })
        }
    }

    private fun waitFor(what: () -> Boolean) {
        // Up to 250 checks 20 ms apart, about 5 s in all, each made after idling the main looper
        // so that posted callbacks have run.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out; events $events")
    }

    @Test
    fun pauseIsKeptAcrossRestartsAndResumingRunsTheQueuedDownload() {
        val media = File(folder, "media.bin").apply { writeBytes(ByteArray(20000) { it.toByte() }) }
        val first = manager()
        first.m()
        waitFor { "suspended" in events }
        assertEquals(DownloadState.Suspended, DownloadStateStore(File(folder, "state")).readState())
        first.addDownload(DownloadRequest.Builder("media", Uri.fromFile(media)).build())
        // Waiting until the download is listed ensures it is queued before the manager is rebuilt.
        waitFor { first.currentDownloads.size == 1 }

        // A manager made again on the same files starts paused; the queued download waits.
        val second = manager()
        // Both managers share events, so a second 'suspended' entry can only come from the new
        // manager's listener.
        waitFor { second.f0 && events.count { it == "suspended" } == 2 }
        assertEquals(0, DownloadProgressStore(File(folder, ".ctn")).readProgress())

        second.o()
        waitFor { DownloadProgressStore(File(folder, ".ctn")).readProgress() == 1 }
        assertTrue("resumed" in events)
        assertEquals(DownloadState.Resumable, DownloadStateStore(File(folder, "state")).readState())
        // A download without stream keys weighs 5 in the combined progress.
        assertEquals(5, DownloadProgressStore(File(folder, ".wctn")).readProgress())
        // The reporter tracks only 'media', the request's id, so a progress of 100.0 and no active
        // downloads show that this download finished.
        val reporter = DownloadProgressReporter(second).apply { trackedStates = listOf("media") }
        assertEquals(100.0, reporter.progress, 0.0)
        assertEquals(false, reporter.hasActiveDownloads())
    }
}
