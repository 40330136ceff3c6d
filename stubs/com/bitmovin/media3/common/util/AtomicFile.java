// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file written whole through a backup: b = the file; a = delete, b() = read, c() = start write. */
public final class AtomicFile {
    public final File b;
    private final File backup;
    public AtomicFile(File baseName) { this.b = baseName; this.backup = new File(baseName.getPath() + ".bak"); }
    public void a() { b.delete(); backup.delete(); }
    public boolean exists() { return b.exists() || backup.exists(); }
    public InputStream b() throws IOException {
        if (backup.exists()) { b.delete(); backup.renameTo(b); }
        return new FileInputStream(b);
    }
    public OutputStream c() throws IOException {
        if (b.exists() && !backup.exists()) b.renameTo(backup);
        File parent = b.getParentFile();
        if (parent != null) parent.mkdirs();
        return new FileOutputStream(b) {
            @Override public void close() throws IOException { super.close(); backup.delete(); }
        };
    }
}
