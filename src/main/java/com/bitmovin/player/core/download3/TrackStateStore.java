/*
 * Saves and loads an array of TrackEntry objects in one file through AtomicFile. The file holds
 * format version 0 and the entry count, then for each entry the entry version 1, its order and the
 * track's own writeTo bytes, which is the layout TrackEntry.read parses.
 */
package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class TrackStateStore {
    public final AtomicFile atomicFile;
    public final File file;

    public TrackStateStore(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public final void write(TrackEntry... entries) throws IOException {
        // An empty array writes no header: the store calls a() on the atomic file and returns, and
        // read gives an empty array for a missing file.
        if (entries.length == 0) {
            this.atomicFile.a();
            return;
        }
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(this.atomicFile.c());
            dataOutputStream.writeInt(0);
            dataOutputStream.writeInt(entries.length);
            for (TrackEntry trackEntry : entries) {
                // Each entry goes through its own wrapper, which is flushed before the next entry
                // starts, so entry bytes reach the shared output in order.
                DataOutputStream entryOutputStream = new DataOutputStream(dataOutputStream);
                entryOutputStream.writeInt(1);
                entryOutputStream.writeInt(trackEntry.order);
                trackEntry.track.writeTo(entryOutputStream);
                entryOutputStream.flush();
            }
            // Finishes the atomic write: closes the stream and drops the backup file.
            dataOutputStream.close();
            this.atomicFile.b.delete();
        } catch (Throwable throwable) {
            Util.g(dataOutputStream);
            throw throwable;
        }
        int sdkInt = Util.a_4;
    }

    public final TrackEntry[] read(Track2.TrackDeserializer... deserializers) {
        try {
            if (!this.file.exists()) {
                return new TrackEntry[0];
            }
            TrackEntry[] entries;
            try (DataInputStream dataInputStream = new DataInputStream(this.atomicFile.b())) {
                int version = dataInputStream.readInt();
                // Only format version 0 is accepted; a file with a higher version fails here
                // instead of being read with the wrong layout.
                if (version > 0) {
                    throw new IOException("Unsupported track state file version: " + version);
                }
                int count = dataInputStream.readInt();
                entries = new TrackEntry[count];
                for (int i = 0; i < count; i++) {
                    entries[i] = TrackEntry.read(dataInputStream, deserializers);
                }
            }
            return entries;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
