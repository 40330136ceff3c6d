/*
 * Checks a file-backed store for offline licence bytes: a round trip that survives a new instance,
 * clearing by writing null, and refusing a file whose version it does not read.
 */
package com.bitmovin.player.core.drm2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmFileStorageTest {
    @Test
    public void storesOfflineLicenceBytesAndClearsThem() throws Exception {
        File file = new File(Files.createTempDirectory("drm").toFile(), "license");
        DrmFileStorage storage = new DrmFileStorage(file);
        // A file that does not exist yet reads as null.
        assertNull(storage.read());
        byte[] licence = {0, 1, 2, (byte) 0xFF, 42};
        storage.write(licence);
        // Reading through a fresh instance shows the bytes reached the file and were not only held
        // in memory.
        assertArrayEquals(licence, new DrmFileStorage(file).read());
        storage.write(null);
        assertFalse(file.exists());
        assertNull(storage.read());
    }

    @Test
    public void rejectsFilesOfALaterVersion() throws Exception {
        File file = File.createTempFile("license", ".drm");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // The first int is read as the format version; 1 is refused with an IOException whose
            // message names it.
            out.writeInt(1);
            out.writeInt(0);
        }
        try {
            new DrmFileStorage(file).read();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException && e.getMessage().contains("version: 1"));
        }
    }
}
