package com.bitmovin.player.core.offline4

import android.os.Looper
import com.bitmovin.media3.common.C
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.drm2.DrmFileStorage
import com.bitmovin.player.core.offline2.OfflineContentFiles
import com.bitmovin.player.core.offline3.OfflineManagerRegistry
import com.bitmovin.player.offline.OfflineContent
import java.nio.file.Files
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {
    private val server = MockWebServer()
    private val events = mutableListOf<String>()
    private var options: OfflineContentOptions? = null

    private val listener = object : OfflineContentManagerListener {
        override fun onError(event: ErrorEvent) { events += "error ${event.code}" }
        override fun onLicenseUpdated() { events += "licence" }
        override fun onOptionsAvailable(options: OfflineContentOptions) {
            this@OfflineDownloadTest.options = options
            events += "options ${options.videoOptions.single().state}"
        }
        override fun onProgress(progress: Float) { events += "progress" }
        override fun onCompleted(options: OfflineContentOptions?) { events += "completed" }
        override fun onSuspended() { events += "suspended" }
        override fun onResumed() { events += "resumed" }
    }

    @Before
    fun setUp() {
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(4096))))
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // The registry is the download managers' licence and requirements provider, as its start sets it.
        BitmovinDownloadManager.licenseProvider = OfflineManagerRegistry.INSTANCE
        BitmovinDownloadManager.requirementsProvider = OfflineManagerRegistry.INSTANCE
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(what: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out; events $events")
    }

    /**
     * The offline content manager of a progressive source gives its options; a download asked for is queued in the
     * content's download manager and waits behind the player's licence (not granted: nothing is fetched); a pause
     * of the downloads reaches the listener.
     */
    @Test
    fun downloadIsQueuedBehindTheLicenceAndPauseReachesTheListener() {
        val folder = Files.createTempDirectory("offline").toFile()
        val source = SourceConfig(server.url("/clip.mp4").toString(), SourceType.Progressive)
        val manager = OfflineContentManager.getOfflineContentManager(source, folder.path, "clip", listener, RuntimeEnvironment.getApplication())
        waitFor { options != null }
        assertEquals("options NotDownloaded", events.last())

        options!!.videoOptions.single().action = OfflineOptionEntryAction.Download
        manager.download(options!!)
        waitFor { options!!.videoOptions.single().state == OfflineOptionEntryState.Suspended }
        assertEquals(0, server.requestCount)
        // The queued download is tracked: its progress goes to the listener from the reporter's main-thread task.
        waitFor { "progress" in events }
        assertTrue(manager.getOfflineSourceConfig().contentFolder.path.startsWith(folder.path))

        manager.pause()
        waitFor { "suspended" in events }
        // Resumed, the downloads are no longer paused; the resume completes (onResumed) with the next download
        // change, which waits behind the licence.
        manager.resume()
        val downloads = ((manager as DefaultOfflineContentManager).sourceController as DefaultOfflineSourceController).controller.downloadManager
        waitFor { !downloads.f0 }
        assertEquals(0, server.requestCount)
        assertTrue("resumed" !in events)
        assertTrue(events.none { it.startsWith("error") || it == "completed" })
        // Deleting removes the queued download: the options tell it is not downloaded.
        manager.deleteAll()
        waitFor { options!!.videoOptions.single().state == OfflineOptionEntryState.NotDownloaded }
        manager.release()
    }

    /** A queued thumbnail download keeps its state when the video download changes after it. */
    @Test
    fun theThumbnailStateOutlivesAVideoUpdate() {
        val folder = Files.createTempDirectory("offline").toFile()
        val source = SourceConfig(server.url("/clip.mp4").toString(), SourceType.Progressive, null, null, null, false, emptyList(),
            ThumbnailTrack(server.url("/thumbs.vtt").toString(), "thumbs"), null, LabelingConfig(), VrConfig(), null, emptyList(), SourceOptions(), emptyList(), null)
        val manager = OfflineContentManager.getOfflineContentManager(source, folder.path, "thumbs", listener, RuntimeEnvironment.getApplication())
        waitFor { options != null }
        options!!.thumbnailOption!!.action = OfflineOptionEntryAction.Download
        options!!.videoOptions.single().action = OfflineOptionEntryAction.Download
        manager.download(options!!)
        waitFor { options!!.videoOptions.single().state == OfflineOptionEntryState.Suspended }
        assertEquals(OfflineOptionEntryState.Suspended, options!!.thumbnailOption!!.state)
        manager.release()
    }

    /** A track state file the content can't read (a later file version) is reported to the listener as an error. */
    @Test
    fun anUnreadableTrackStateFileIsReportedAsAnError() {
        val folder = Files.createTempDirectory("offline").toFile()
        val source = SourceConfig(server.url("/clip.mp4").toString(), SourceType.Progressive)
        val stateFile = OfflineContentFiles.getNamedDataFile(OfflineContent(source, folder.path, "bad", null))
        stateFile.parentFile.mkdirs()
        stateFile.writeBytes(byteArrayOf(0, 0, 0, 7))
        val manager = OfflineContentManager.getOfflineContentManager(source, folder.path, "bad", listener, RuntimeEnvironment.getApplication())
        waitFor { events.any { it.startsWith("error") } }
        assertEquals("error FileAccessDenied", events.first { it.startsWith("error") })
        manager.release()
    }

    /**
     * Releasing a stored offline licence: the device can't open the stored keys (no media DRM), which is only a
     * warning; the stored keys are cleared and the listener is told the licence changed.
     */
    @Test
    fun releasingAStoredLicenceClearsItAndTellsTheListener() {
        val folder = Files.createTempDirectory("offline").toFile()
        val source = SourceConfig(server.url("/clip.mp4").toString(), SourceType.Progressive, DrmConfig(server.url("/licence").toString(), C.WIDEVINE_UUID))
        val drmFile = OfflineContentFiles.getDrmFile(OfflineContent(source, folder.path, "drm", null))
        DrmFileStorage(drmFile).write(byteArrayOf(1, 2, 3))
        val manager = OfflineContentManager.getOfflineContentManager(source, folder.path, "drm", listener, RuntimeEnvironment.getApplication())
        val warnings = mutableListOf<OfflineWarningCode>()
        manager.on(OfflineEvent.Warning::class) { warnings += it.code }

        manager.releaseLicense()
        waitFor { "licence" in events && warnings.isNotEmpty() }
        assertEquals(listOf(OfflineWarningCode.DrmLicenseReleaseFailed), warnings)
        assertNull(DrmFileStorage(drmFile).read())
        manager.release()
    }

    /** The download service, once started, checks the player licence (the manifest's key) for the downloads (refused)
     *  and shows the managers' downloads in its foreground notification. */
    @Test
    fun theDownloadServiceChecksThePlayerLicenceForTheDownloads() {
        licensing.LicenceServer.start().use { licence ->
            val service = Robolectric.buildService(com.bitmovin.player.offline.service.BitmovinDownloadService::class.java).create().startCommand(0, 1).get()
            waitFor { licence.requests().isNotEmpty() }
            assertTrue(licence.requests()[0].contains("no-licence-key"))
            assertFalse(service.licenceCheck.isReady() || OfflineManagerRegistry.INSTANCE.isReady())
            val held = OfflineManagerRegistry.managers.values.sumOf { (it as BitmovinDownloadManager).currentDownloads.size }
            assertEquals("$held downloads", shadowOf(service).lastForegroundNotification.extras.getString("android.text"))
        }
    }
}
