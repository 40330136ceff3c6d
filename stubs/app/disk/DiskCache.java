// Stand-in for the image pipeline's disk file cache under the name the code calls (app.disk.DiskCache; Fresco is not
// served): files in one folder on this machine.
package app.disk;

import java.io.File;

public final class DiskCache {
    public final File dir;

    public DiskCache(File dir) {
        this.dir = dir;
    }

    /** Deletes every file in the folder. */
    public synchronized void clearAll() {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) f.delete();
    }
}
