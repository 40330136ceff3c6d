package com.bitmovin.player.core.download3

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadProgressStoreTest {
    @Test
    fun progressIsKeptInAFileAndZeroRemovesIt() {
        val file = File(Files.createTempDirectory("offline").toFile(), "progress")
        DownloadProgressStore(file).writeProgress(42)
        assertEquals(42, DownloadProgressStore(file).readProgress())
        DownloadProgressStore(file).writeProgress(0)
        assertFalse(file.exists())
        assertEquals(0, DownloadProgressStore(file).readProgress())
    }
}
