/*
 * Downloads a WebVTT thumbnail track from a local mock HTTP server and checks what lands on disk.
 * The server answers with the VTT, a 300-byte sprite and a 200-byte whole image, and with 404 for
 * anything else. The downloader reads the remote VTT and fetches each distinct image it names into
 * the local VTT's folder as thn-0, thn-1 and so on. It reports progress through a callback and
 * writes a local VTT whose cues point at those files.
 */
package com.bitmovin.player.core.thumbnail5

import android.net.Uri
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.DefaultHttpDataSource
import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.media3.datasource.cache.CacheDataSource
import java.io.File
import java.nio.file.Files
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An offline thumbnail track: the VTT and each image it names are fetched into the content folder, with a local VTT. */
@RunWith(RobolectricTestRunner::class)
class ThumbnailDownloadTest {
    @Test
    fun theTrackAndItsImagesAreStoredAndTheLocalTrackPointsAtThem() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // The images differ in size and fill byte, 300 bytes of 1 against 200 bytes of 2, so
            // each stored file can be matched to its source by length alone.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/vod/thumbs.vtt" -> MockResponse().setBody(
                    "WEBVTT\n\n00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n" +
                        "00:05.000 --> 00:10.000\nsprite.jpg#xywh=160,0,160,90\n\n00:10.000 --> 00:15.000\nfull.jpg\n",
                )
                "/vod/sprite.jpg" -> MockResponse().setBody(Buffer().write(ByteArray(300) { 1 }))
                "/vod/full.jpg" -> MockResponse().setBody(Buffer().write(ByteArray(200) { 2 }))
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Port 0 lets the system choose a free port; server.url then builds URLs with that port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        try {
            val folder = Files.createTempDirectory("content").toFile()
            val vtt = File(folder, "thumb/thumbs.vtt")
            // media3's DefaultHttpDataSource with user agent "test", 5 s connect and read
            // timeouts, no cross-protocol redirects and empty default request properties.
            val http = DataSource.Factory { DefaultHttpDataSource("test", 5000, 5000, false, HttpDataSource.RequestProperties()) }
            val downloader = ThumbnailDownloader(
                Uri.parse(server.url("/vod/thumbs.vtt").toString()),
                vtt,
                CacheDataSource.Factory().apply { f = http },
            )
            val progress = mutableListOf<Float>()
            // Only the callback's third argument, the percent, is kept; the last value reported
            // must be 100.
            downloader.download { _, _, percent -> progress += percent }

            // Two distinct images, each stored once, in order of first appearance.
            assertEquals(300L, File(folder, "thumb/thn-0").length())
            assertEquals(200L, File(folder, "thumb/thn-1").length())
            assertEquals(100.0f, progress.last())
            val local = vtt.readText()
            assertTrue(local.startsWith("WEBVTT\n"))
            assertEquals(3, Regex("-->").findAll(local).count())
            // Both sprite cues point at thn-0, so its file URI appears exactly twice, and the
            // three arrows show that no cue was dropped or added.
            assertEquals(2, Regex("file://" + File(folder, "thumb/thn-0").path).findAll(local).count())
            assertTrue(local.contains("file://" + File(folder, "thumb/thn-1").path))
        } finally {
            // shutdown in finally frees the port even when an assertion fails.
            server.shutdown()
        }
    }
}
