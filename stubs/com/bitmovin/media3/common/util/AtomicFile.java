// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file written whole through a backup: b = the backup file (callers delete it once a write is done); a = delete, b() = read, c() = start write. */
public final class AtomicFile {
    private final File baseName;
    public final File b;
    private final File backup;
    public AtomicFile(File baseName) { this.baseName = baseName; this.backup = this.b = new File(baseName.getPath() + ".bak"); }
    public void a() { baseName.delete(); backup.delete(); }
    public boolean exists() { return baseName.exists() || backup.exists(); }
    public InputStream b() throws IOException {
        if (backup.exists()) { baseName.delete(); backup.renameTo(baseName); }
        return new FileInputStream(baseName);
    }
    public OutputStream c() throws IOException {
        if (baseName.exists() && !backup.exists()) baseName.renameTo(backup);
        File parent = baseName.getParentFile();
        if (parent != null) parent.mkdirs();
        return new FileOutputStream(baseName) {
            @Override public void close() throws IOException { super.close(); backup.delete(); }
        };
    }
}
