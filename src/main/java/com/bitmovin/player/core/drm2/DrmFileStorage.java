/*
 * Stores one byte array in a single file, wrapped in an AtomicFile, and reads it back. write lays
 * out an int version of 0, then an int length, then the Base64 encoding of the data. read parses
 * the same layout and returns the decoded bytes, or null when the file does not exist. Checked
 * exceptions from either method escape undeclared through sneakyThrow.
 */
package com.bitmovin.player.core.drm2;

import android.util.Base64;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class DrmFileStorage {

    public final File file;

    public final AtomicFile atomicFile;

    public DrmFileStorage(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public final void write(byte[] data) {
        try {
            // Null data deletes the stored file.
            if (data == null) {
                atomicFile.a();
                return;
            }

            // output stays null if opening the stream fails, so the catch below may receive null.
            DataOutputStream output = null;
            try {
                output = new DataOutputStream(atomicFile.c());
                output.writeInt(0); // version
                // The length written next counts encoded bytes, not raw ones: 3 raw bytes become 4
                // Base64 characters plus any line break DEFAULT adds.
                byte[] base64Data = Base64.encode(data, Base64.DEFAULT);
                output.writeInt(base64Data.length);
                output.write(base64Data);
                output.close();
                atomicFile.b.delete();
            } catch (Throwable e) {
                Util.g(output);
                throw e;
            }
            // Reads a static int of Util; the value is not used.
            int utilValue = Util.a_4;
        } catch (Throwable e) {
            // An IOException from the stream calls leaves write unchanged, even though write
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    public final byte[] read() {
        try {
            if (!file.exists()) {
                // A missing file is reported as null rather than as an error, so callers must
                // handle null.
                return null;
            }

            // try-with-resources closes the stream on every path, including the IOExceptions
            // thrown below.
            try (DataInputStream input = new DataInputStream(atomicFile.b())) {
                int version = input.readInt();
                // write only ever stores version 0; higher versions are rejected, while this check
                // lets negative values through.
                if (version > 0) {
                    throw new IOException("Unsupported drm file version: " + version);
                }

                int length = input.readInt();
                byte[] buffer = new byte[length];
                // One read call must fill the whole buffer, or the method throws below. A zero
                // length yields an empty array, and a negative length fails when the array is
                // allocated.
                if (length == input.read(buffer)) {
                    return Base64.decode(buffer, Base64.DEFAULT);
                }

                throw new IOException("Invalid drm file");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
