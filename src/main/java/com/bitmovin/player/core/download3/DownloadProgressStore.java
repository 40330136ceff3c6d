/*
 * Persists one int progress value in a file through AtomicFile, and reads it back as 0 when the
 * file is absent or cannot be read.
 */
package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class DownloadProgressStore extends StateFileBase {
    public DownloadProgressStore(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public final void writeProgress(int progress) throws IOException {
        // Zero writes no int: the store calls a() on the atomic file and returns, and readProgress
        // also yields 0 for a missing file.
        if (progress == 0) {
            this.atomicFile.a();
            return;
        }
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(this.atomicFile.c());
            dataOutputStream.writeInt(progress);
            // Finishes the atomic write: closes the stream and drops the backup file.
            dataOutputStream.close();
            this.atomicFile.b.delete();
        } catch (Throwable throwable) {
            Util.g(dataOutputStream);
            throw throwable;
        }
        int sdkInt = Util.a_4;
    }

    public final int readProgress() {
        int progress = 0;
        if (!this.file.exists()) {
            return 0;
        }
        // An IOException on read is printed and 0 is returned, the same value as for a missing
        // file, so callers cannot tell these cases apart.
        try (DataInputStream dataInputStream = new DataInputStream(this.atomicFile.b())) {
            progress = dataInputStream.readInt();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return progress;
    }
}
