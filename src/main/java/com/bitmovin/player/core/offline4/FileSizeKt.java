package com.bitmovin.player.core.offline4;

import java.io.File;

public abstract class FileSizeKt {
    // Size in bytes of the file, or of the directory itself plus everything below it.
    public static final long getDirectorySize(File file) {
        // A path that does not exist yields 0.
        long j = 0;
        if (file.exists()) {
            if (file.isDirectory()) {
                long length = file.length();
                // listFiles returns null on an I/O error or denied access; in that case only the
                // directory's own length is counted.
                File[] files = file.listFiles();
                if (files != null) {
                    long j2 = 0;
                    for (File child : files) {
                        j2 += getDirectorySize(child);
                    }
                    j = j2;
                }
                j += length;
            } else {
                j = file.length();
            }
        }
        return j;
    }
}
