/*
 * Persists a DownloadState as its enum name in a file through AtomicFile. readState falls back to
 * Resumable when the file is absent or cannot be read, and rewrites the file to Suspended when the
 * stored name matches no constant.
 */
package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class DownloadStateStore extends StateFileBase {
    public DownloadStateStore(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public final void writeState(DownloadState downloadState) throws IOException {
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(this.atomicFile.c());
            // Storing the name rather than the ordinal keeps files readable when constants are
            // reordered; renaming a constant sends old files to the Suspended fallback.
            dataOutputStream.writeUTF(downloadState.name());
            // Finishes the atomic write: closes the stream and drops the backup file.
            dataOutputStream.close();
            this.atomicFile.b.delete();
        } catch (Throwable throwable) {
            Util.g(dataOutputStream);
            throw throwable;
        }
        int sdkInt = Util.a_4;
    }

    public final DownloadState readState() {
        DownloadState downloadState = DownloadState.Resumable;
        if (!this.file.exists()) {
            return downloadState;
        }
        try (DataInputStream dataInputStream = new DataInputStream(this.atomicFile.b())) {
            downloadState = DownloadState.valueOf(dataInputStream.readUTF());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            try {
                DownloadState suspendedState = DownloadState.Suspended;
                writeState(suspendedState);
                return suspendedState;
            } catch (IOException e2) {
                e2.printStackTrace();
            } finally {
                DownloadState fallbackState = DownloadState.Suspended;
            }
            downloadState = DownloadState.Suspended;
        }
        return downloadState;
    }
}
